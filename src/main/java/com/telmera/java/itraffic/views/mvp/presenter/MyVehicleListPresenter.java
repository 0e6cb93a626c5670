/*
 * Shows the user's bound vehicles, either from the local table or by fetching them from the
 * server. A fetch replaces the local table with the server's list before handing that list to the
 * view. The request runs on the io scheduler and its callbacks run on the Android main thread. The
 * view must be set through setView before queryBindVehicles2, since the network check, the
 * progress dialog and every result go through it.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleBrandModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleModel;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleBrandModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.telmera.java.itraffic.views.mvp.model.respond.QueryUserVehicleRespond;
import com.telmera.java.itraffic.views.mvp.view.IMyVehicleListView;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyVehicleListPresenter {
    private static final String logTag = MyVehicleListPresenter.class.getSimpleName();
    private IMyVehicleListView view;
    private IUserModel userModel = new UserModel();
    private IVehicleModel vehicleModel = new VehicleModel();
    private IVehicleBrandModel vehicleBrandModel = new VehicleBrandModel();

    public IVehicleBrandModel getmVehicleBrandModel() {
        return vehicleBrandModel;
    }

    public void setView(IMyVehicleListView view) {
        this.view = view;
    }

    protected IMyVehicleListView getView() {
        return view;
    }


    /**
     * 获取车辆组
     *
     * @return 车辆list
     */
    public List<Vehicle> getVehicleList() {
        // Reads the local table only, with no network call.
        return vehicleModel.queryList();
    }


    /**
     * 网络请求车辆信息
     */
    public void queryBindVehicles2() {
        // Without a network, the view only gets a toast and no progress dialog is opened, so there
        // is nothing to hide.
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            view.toastShowToUi(AppRes.getString(R.string.network_unavailable));
            return;
        } else {
            view.showProgressDialog("");
        }
        ApiFactory.getITrafficApi().queryUserVehicle(AuthModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryUserVehicleRespond>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is hidden here and in onError, covering both ways the stream
                        // can end.
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logE(logTag, "[queryUserVehicle]: " + (e != null ? e.getMessage() : ""));
                        view.hideProgressDialog();
                        // On a network error, the view receives null in place of a list.
                        view.bindVehiclesShowToUI(null);
                    }

                    @Override
                    public void onNext(QueryUserVehicleRespond respond) {
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            List<Vehicle> vehicles;
                            vehicles = respond.getResult();
                            if (!ListUtils.isEmpty(vehicles)) {
                                // When the server returns more than the configured maximum, only
                                // the first two entries are kept, stored and shown.
                                if (vehicles.size() > AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
                                    vehicles = vehicles.subList(0, 2);
                                }
                                //设置ID
                                for (Vehicle vehicle : vehicles) {
                                    // Each local id is the String hashCode of fzjg followed by
                                    // hphm, widened to long, so it stays in int range and can be
                                    // negative. For example, fzjg "A" with hphm "B" hashes "AB" to
                                    // 65*31+66 = 2081.
                                    vehicle.setId((long) (vehicle.getFzjg() + vehicle.getHphm()).hashCode());
                                }
                                //保存车辆到数据库
                                vehicleModel.removeAll();
                                vehicleModel.insert(vehicles);
                            } else {
                                // An empty server list also clears the local table, so after any
                                // SUCCESS reply the table follows the server.
                                vehicleModel.removeAll();
                            }
                            view.bindVehiclesShowToUI(vehicles);
                        } else {
                            // Only error codes 013 and 015 send the user to login. Any other
                            // non-success status returns without telling the view, and onCompleted
                            // still hides the dialog.
                            if (!"013".equals(respond.getErrorcode()) && !"015".equals(respond.getErrorcode())) {
                                return;
                            }
                            LogUtils.logE(logTag, "token error");
                            view.gotoLogin();
                        }
                    }
                });
    }

}
