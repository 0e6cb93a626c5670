/*
 * Backs the add/edit vehicle screen by querying traffic violations for a plate and binding
 * vehicles to the logged-in user. A violation query first builds a Vehicle from the form, then
 * calls the server on an io thread and handles the answer on the main thread, saving returned
 * violations before it opens the result page. Binding sends every locally stored vehicle plus the
 * new one, and on success it replaces the local vehicle table with the server's list. Lookup
 * tables for number types and cities are loaded lazily from their models and cached in fields. The
 * view must be set before any query, bind or init call.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import android.text.TextUtils;

import com.telmera.java.itraffic.City;
import com.telmera.java.itraffic.Province;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.VehicleBrand;
import com.telmera.java.itraffic.VehicleNumberType;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.MapUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.ICityModel;
import com.telmera.java.itraffic.views.mvp.model.IProvinceModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleBrandModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleNumberTypeModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleVioSurveilModel;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBodyChild;
import com.telmera.java.itraffic.views.mvp.model.body.ViolateViolationBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.CityModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleBrandModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleNumberTypeModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespondChild;
import com.telmera.java.itraffic.views.mvp.model.respond.ViolateViolationRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.ViolateViolationRespondChild;
import com.telmera.java.itraffic.views.mvp.view.IAddVehicleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddVehiclePresenter {
    private static final String tag = AddVehiclePresenter.class.getSimpleName();

    private IAddVehicleView view;
    /**
     * query illegal vehicle status, true failed false success
     */
    private boolean queryFailed = false;
    /**
     * Stored for the view and returned by getPageMode; nothing in this presenter reads it.
     */
    private int pageMode = 0;
    /**
     * 防止多次点击查询
     */
    private boolean queryInProgress = false;
    /**
     * 车辆标记是否被绑定
     */
    private Map<String, Boolean> boundVehicles = new HashMap<>();

    private IVehicleModel vehicleModel = new VehicleModel();
    private IVehicleVioSurveilModel vehicleVioSurveilModel = new VehicleVioSurveilModel();
    private IVehicleBrandModel vehicleBrandModel = new VehicleBrandModel();
    private IVehicleNumberTypeModel vehicleNumberTypeModel = new VehicleNumberTypeModel();
    private ICityModel cityModel = new CityModel();
    private IProvinceModel provinceModel;
    /**
     * Holds the vehicle last built by initVehicle or loaded by initDate; vehicleDelete and
     * getmVehicle act on whichever was set last.
     */
    Vehicle vehicle;
    Map<String, City> cityMap;
    Map<Long, Province> provinceMap;
    VehicleBrand vehicleBrand;
    List<VehicleNumberType> vehicleNumberTypes;


    public AddVehiclePresenter() {
    }

    public void setView(IAddVehicleView view) {
        this.view = view;
    }

    protected IAddVehicleView getView() {
        return view;
    }

    /**
     * The id is the String hashCode of fzjg followed by hphm, widened to long, so the same
     * authority and plate always map to the same id, and that id can be negative. Remarks and
     * brand come from the view, so the view must be set first.
     */
    private void initVehicle(String hphm, String engineNo, String hpzl, String fzjg) {
        vehicle = new Vehicle();
        vehicle.setHphm(hphm);
        vehicle.setFdjh(engineNo);
        vehicle.setHpzl(hpzl);
        vehicle.setFzjg(fzjg);
        vehicle.setId((long) (vehicle.getFzjg() + vehicle.getHphm()).hashCode());
        vehicle.setVehicleRemark(view.getRemarks());
        vehicle.setVehicleBrand(view.getVehicleBrand());
    }

    /**
     * The guard allows one request at a time: the flag is set before subscribing and cleared only
     * in onCompleted or onError, so any further taps in between are logged and ignored.
     */
    public void queryIllegalVehicle2(final String userId, final String hphm, final String engineNo, final String hpzl, final String fzjg) {
        if (queryInProgress) {
            LogUtils.logW(tag, "[queryViolation] is requesting... not send new request");
        } else {
            initVehicle(hphm, engineNo, hpzl, fzjg);
            queryInProgress = true;
            view.showProgress();
            ViolateViolationBody body = new ViolateViolationBody(userId, hphm, engineNo, hpzl, fzjg);
            // The request carries userId, but the local Vehicle built above does not store it.
            ApiFactory.getITrafficApi()
                    .violateViolation(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ViolateViolationRespond>() {
                        @Override
                        public void onCompleted() {
                            queryInProgress = false;
                            view.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logW(tag, "queryViolation: "+(e==null?"":e.getMessage()));
                            queryInProgress = false;
                            view.hideProgress();
                            view.ToastParamError(AppRes.getString(R.string.request_timeout));
                            queryFailed = true;
                        }

                        @Override
                        public void onNext(ViolateViolationRespond respond) {
                            // A non-SUCCESS status, or a SUCCESS answer with no result, shows the
                            // timeout toast but leaves queryFailed unchanged, and neither case
                            // opens the result page.
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                // 错误码为302时不保存数据，直接跳转结果页
                                if (!"302".equals(respond.getErrorcode())) {
                                    ViolateViolationRespondChild result = respond.getResult();
                                    if (result != null) {
                                        queryFailed = false;
                                        // save result data
                                        if (!ListUtils.isEmpty(result.getList())) {
                                            List<VehicleVioSurveil> violateVios = result.getList();
                                            // Each saved record is keyed to this vehicle: hphm is
                                            // rewritten to fzjg followed by the plate, and both xh
                                            // and wfbh get that same combined string's hash, so
                                            // all of the vehicle's records share these values.
                                            for (VehicleVioSurveil violateVio : violateVios) {
                                                violateVio.setHphm(fzjg+hphm);
                                                violateVio.setXh(String.valueOf((fzjg+hphm).hashCode()));
                                                violateVio.setWfbh(String.valueOf((fzjg+hphm).hashCode()));
                                                violateVio.setSjly(new Integer(0));
                                            }
                                            vehicleVioSurveilModel.dbInsert(violateVios);
                                        }

                                        // Opened even when the result list is empty, in which case
                                        // nothing is written to the database.
                                        view.gotoQueryResult();
                                    } else {
                                        LogUtils.logE(tag, "[queryViolation] json parse respond data is null!");
                                        view.ToastParamError(AppRes.getString(R.string.request_timeout));
                                    }
                                } else {
                                    view.gotoQueryResult();
                                }
                            } else {
                                view.ToastParamError(AppRes.getString(R.string.request_timeout));
                            }
                        }
                    });
        }
    }

    public boolean isQueryFailed() {
        return queryFailed;
    }

    /**
     * An empty licenseNo skips the database lookup and initDataShow, and initView still gets
     * whatever vehicle the field already held, possibly null. A licenseNo that matches nothing
     * still calls initDataShow, with a null vehicle.
     */
    public void initDate(String licenseNo) {
        VehicleNumberType vehicleNumberType = null;
        if (!TextUtils.isEmpty(licenseNo)) {
            vehicle = vehicleModel.query(licenseNo);
            if (vehicle != null) {
                vehicleBrand = vehicleBrandModel.query(vehicle.getVehicleBrand());
                // Uses the cached number-type list, which may hit the model on first use.
                vehicleNumberType = getVehicleNumberType(vehicle.getHpzl());
            }
            view.initDataShow(vehicle, vehicleBrand, vehicleNumberType);
        }
        view.initView(vehicle);
    }

    public void initPageMode(int mode) {
        pageMode = mode;
    }

    public int getPageMode() {
        return pageMode;
    }

    /**
     * 删除车辆
     */
    public void vehicleDelete() {
        // Nothing happens, and the activity stays open, when no vehicle is loaded or it has no id.
        if (vehicle != null) {
            if (vehicle.getId() != null) {
                vehicleModel.delete(vehicle.getId());
                //删除该车辆的违章记录
                vehicleVioSurveilModel.dbDelete(vehicle.getHphmWithFzjg());
                view.finishActivity();
            }
        }
    }

    /**
     * 获取号牌种类列表
     */
    public List<VehicleNumberType> getVehicleNumberTypeList() {
        // The cache is refilled whenever it is null or empty, so an empty answer from the model is
        // queried again on the next call.
        if (ListUtils.isEmpty(vehicleNumberTypes)) {
            vehicleNumberTypes = vehicleNumberTypeModel.get();
        }
        return vehicleNumberTypes;
    }

    /**
     * 根据代码获取号牌种类
     */
    public VehicleNumberType getVehicleNumberType(String code) {
        List<VehicleNumberType> vehicleNumberTypeList = getVehicleNumberTypeList();
        if (!ListUtils.isEmpty(vehicleNumberTypeList)) {
            for (VehicleNumberType vehicleNumberType : vehicleNumberTypeList) {
                if (vehicleNumberType != null) {
                    if (TextUtils.equals(vehicleNumberType.getCode(), code)) {
                        return vehicleNumberType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 某人绑定车辆
     */
    public void bindVehicle(final String userId, final String hphm, String engineNo, final String hpzl, final String fzjg) {
        initVehicle(hphm, engineNo, hpzl, fzjg);
        syncVehicleBinding(vehicle);
    }

    /**
     * 同步绑定车辆信息
     *
     * @param _vehicle 要绑定的车辆
     */
    private void syncVehicleBinding(Vehicle _vehicle) {
        List<Vehicle> vehicleList = null;
        vehicleList = vehicleModel.queryList();
        // greenDAO answers an empty table with an immutable list, so the first vehicle starts a new one.
        if (ListUtils.isEmpty(vehicleList)) {
            vehicleList = new ArrayList<>();
            vehicleList.add(_vehicle);
        } else {
            vehicleList.add(_vehicle);
        }

        // With no network, no request is sent and the new vehicle is not stored anywhere.
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            queryFailed = false;
            view.ToastParamError(AppRes.getString(R.string.network_unavailable));
        } else {
            UpdateUserVehicleBoundBody body = new UpdateUserVehicleBoundBody();
            List<UpdateUserVehicleBoundBodyChild> children = new ArrayList<>();
            for (Vehicle vehicle : vehicleList) {
                children.add(new UpdateUserVehicleBoundBodyChild(vehicle));
            }
            body.setVehicles(children);
            view.showProgress();
            ApiFactory.getITrafficApi()
                    .updateUserVehicleBound(AuthModel.getToken(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateUserVehicleBoundRespond>() {
                        @Override
                        public void onCompleted() {
                            view.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logI("[bindVehicleToUser]", e == null ? "" : e.getMessage());
                            view.ToastParamError(AppRes.getString(R.string.request_timeout));
                            queryFailed = true;
                            view.hideProgress();
                        }

                        @Override
                        public void onNext(UpdateUserVehicleBoundRespond respond) {
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                UpdateUserVehicleBoundRespondChild result = respond.getResult();
                                if (result != null) {
                                    // save result data
                                    List<Vehicle> vehicleList = result.getVehicleList();
                                    // The server's list fully replaces the local table, so after
                                    // this the local table holds only what the server returned.
                                    vehicleModel.removeAll();
                                    vehicleModel.insert(vehicleList);
                                    view.ToastParamError(AppRes.getString(R.string.query_list_vehicle_sync_success));
                                    view.vehicleSyncSuccessCallback();
                                } else {
                                    LogUtils.logE(tag, "[bindVehicleToUser] onSuccess -- no vehicle info");
                                    view.ToastParamError(respond.getReason());
                                    view.vehicleSyncFailedCallback();
                                    queryFailed = true;
                                }
                            } else {
                                // The error paths leave the local table untouched and signal the
                                // view through vehicleSyncFailedCallback.
                                view.ToastParamError(respond.getReason());
                                view.vehicleSyncFailedCallback();
                                queryFailed = true;
                            }
                        }
                    });
        }
    }

    public Vehicle getmVehicle() {
        return vehicle;
    }

    /**
     * 检测车辆标记是否被绑定
     */
    public boolean isVehicleAlreadyBind(String haoMa, String jiGuan) {
        Boolean bound = boundVehicles.get(haoMa + jiGuan);
        if (bound == null) {
            return false;
        } else {
            return bound.booleanValue();
        }
    }

    /**
     * 加载已经绑定的车辆
     */
    public void reloadBindVehicles() {
        // Clearing first means a logged-out user ends with an empty map, so every vehicle then
        // reads as unbound.
        boundVehicles.clear();

        if (MyData.getInst().isLogin()) {
            List<Vehicle> vehicles = null;
            vehicles = vehicleModel.queryList();
            if (!ListUtils.isEmpty(vehicles)) {
                for (Vehicle vehicle : vehicles) {
                    boundVehicles.put(vehicle.getHphmWithFzjg(), true);
                }
            }
        }
    }

    /**
     * The whole hphm string is the map key, not a prefix of it. The map is fetched again on each
     * call while it stays empty. No city is filled in when the city has no name or code, and
     * exceptions thrown by the view are printed and swallowed.
     */
    public void addVehicleCityAutocomplete(String hphm) {
        City autocomplete = null;
        if (MapUtils.isEmpty(cityMap)) {
            cityMap = cityModel.getFzjg2CityMap();
        }
        if (!MapUtils.isEmpty(cityMap) && !StringUtils.isEmpty(hphm)) {
            autocomplete = cityMap.get(hphm);
            if (autocomplete != null && !StringUtils.isEmpty(autocomplete.getName())) {
                if (autocomplete.getCode() != null) {
                    try {
                        view.addVehicleCity(autocomplete.getName(), String.valueOf(autocomplete.getCode()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 根据代码获取省份
     */
    public Province getProvinceFromCode(Long key){
        Province province = null;
        if(!MapUtils.isEmpty(provinceMap)&&key!=null){
            province = provinceMap.get(key);
        }
        return province;
    }
}
