/*
 * Binds a queried vehicle to the user's account. The usual path is
 * requestUserBindInfoAndUpdateToServer, which fetches the server's bound list, mirrors it into the
 * local table, then passes it to bindVehicleToUser with the vehicle cached by
 * QueryResultParentActivity. bindVehicleToUser rejects duplicates and lists already at the
 * configured maximum. It then appends the vehicle and uploads the whole set; on success it refills
 * the local table from the server's reply. Requests run on the io scheduler and their callbacks on
 * the Android main thread. The view must be set through setiQueryResultParentView first, because
 * every check and result is reported through it.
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
import com.telmera.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleModel;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBodyChild;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.telmera.java.itraffic.views.mvp.model.respond.QueryUserVehicleRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespondChild;
import com.telmera.java.itraffic.views.mvp.view.IQueryResultParentView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryResultParentPresenter {
    private static final String logTag = QueryResultParentPresenter.class.getSimpleName();
    IQueryResultParentView view;
    IVehicleModel vehicleModel = new VehicleModel();
    IUserModel userModel = new UserModel();

    public void setiQueryResultParentView(IQueryResultParentView view) {
        this.view = view;
    }


    /**
     * 将车辆绑定到本地和服务器
     *  @param vehicles
     * @param vehicle
     */
    public void bindVehicleToUser(List<Vehicle> vehicles, Vehicle vehicle) {
        // A null vehicle or an empty getHphmWithFzjg stops here before any request, and the user
        // sees the request-timeout text.
        if (vehicle == null || StringUtils.isEmpty(vehicle.getHphmWithFzjg())) {
            LogUtils.logE(logTag, "have not addVehicle data!");
            view.toastShowToUi(AppRes.getString(R.string.request_timeout));
            return;
        }
        // An empty input, as judged by ListUtils, is swapped for a new list so the add below has
        // somewhere to write. Otherwise the caller's own list is changed in place.
        if (ListUtils.isEmpty(vehicles)) {
            vehicles = new ArrayList<>();
        }
        //检查已经绑定车辆中是否存在该车
        for (Vehicle vehicle1 : vehicles) {
            // Duplicates are found by comparing getHphmWithFzjg strings. A match ends the call
            // with no upload and asks the view to refresh its sync display.
            if (StringUtils.isEquals(vehicle1.getHphmWithFzjg(), vehicle.getHphmWithFzjg())) {
                view.toastShowToUi(AppRes.getString(R.string.query_list_vehicle_already_bind));
                view.updateSyncInfoShow();
                return;
            }
        }
        //判断绑定车辆数目
        if (ListUtils.getSize(vehicles) >= AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
            view.toastShowToUi(AppRes.getString(R.string.query_list_already_bind_max));
            view.updateSyncInfoShow();
            return;
        }
        //添加到list
        vehicles.add(vehicle);
        //将该车辆上传到服务器
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            // The vehicle is already in the list here, so without a network the caller's list
            // keeps it even though nothing was uploaded.
            view.toastShowToUi(AppRes.getString(R.string.network_unavailable));
            return;
        }
        // The body carries the full set to keep bound: the existing vehicles plus the new one.
        UpdateUserVehicleBoundBody body = new UpdateUserVehicleBoundBody();
        List<UpdateUserVehicleBoundBodyChild> children = new ArrayList<>();
        for (Vehicle vehicle2 : vehicles) {
            children.add(new UpdateUserVehicleBoundBodyChild(vehicle2));
        }
        body.setVehicles(children);
        // The dialog opened here is hidden in onCompleted or onError.
        view.showProgressDialog("");
        ApiFactory.getITrafficApi().updateUserVehicleBound(AuthModel.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateUserVehicleBoundRespond>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.toastShowToUi(AppRes.getString(R.string.request_timeout));
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateUserVehicleBoundRespond respond) {
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            UpdateUserVehicleBoundRespondChild result = respond.getResult();
                            if (result != null) {
                                //将返回的数据添加到数据库
                                List<Vehicle> syncInfoList = result.getVehicleList();
                                // The local table is refilled from the list the server returns,
                                // not from the list that was sent.
                                vehicleModel.removeAll();
                                vehicleModel.insert(syncInfoList);
                                view.toastShowToUi(AppRes.getString(R.string.query_list_vehicle_sync_success));
                                view.vehicleSyncSuccess();
                            } else {
                                // A SUCCESS status without a result counts as a failed sync.
                                LogUtils.logE(logTag, "[updateVehiclesBindAccountNet] onSuccess -- no vehicle info");
                                view.toastShowToUi(AppRes.getString(R.string.request_timeout));
                                view.vehicleSyncFailed();
                            }
                        } else {
                            view.toastShowToUi(respond.getReason());
                            view.vehicleSyncFailed();
                        }
                    }
                });
    }

    /**
     * 网络获取用户绑定车辆，并与本地数据库同步更新
     */
    public void requestUserBindInfoAndUpdateToServer() {
        // Without a network, only a toast is shown and no dialog is opened.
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
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logE(logTag, "[queryUserVehicle]: " + (e != null ? e.getMessage() : ""));
                        view.hideProgressDialog();
                        view.toastShowToUi(AppRes.getString(R.string.request_timeout));
                    }

                    @Override
                    public void onNext(QueryUserVehicleRespond respond) {
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            List<Vehicle> vehicles;
                            vehicles = respond.getResult();
                            // boundVehicles keeps the server list before trimming, so
                            // bindVehicleToUser checks duplicates and the count against everything
                            // the server reported. The ids set below still land on those same
                            // objects, because subList is a view over that list.
                            List<Vehicle> boundVehicles = vehicles;
                            if (!ListUtils.isEmpty(vehicles)) {
                                // Above the configured maximum, only the first two vehicles are
                                // stored locally.
                                if (vehicles.size() > AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
                                    vehicles = vehicles.subList(0, 2);
                                }
                                //设置ID,这个修改只是针对id，所以别用这个获取数据。
                                for (Vehicle vehicle : vehicles) {
                                    // The id is the String hashCode of fzjg followed by hphm,
                                    // widened to long.
                                    vehicle.setId((long) (vehicle.getFzjg() + vehicle.getHphm()).hashCode());
                                }
                                //保存车辆到数据库
                                vehicleModel.removeAll();
                                vehicleModel.insert(vehicles);
                            } else {
                                // An empty reply clears the table. In both branches, the cached
                                // vehicle is bound next against boundVehicles, with the result
                                // list used as is.
                                vehicleModel.removeAll();
                            }
                            //上传需要绑定的车到服务器
                            bindVehicleToUser(boundVehicles, QueryResultParentActivity.getCacheCurrentQueryVehicle());
                        } else {
                            // Only error codes 013 and 015 send the user to login; any other
                            // non-success status returns silently.
                            if (!"013".equals(respond.getErrorcode()) && !"015".equals(respond.getErrorcode())) {
                                return;
                            }
                            LogUtils.logE(logTag, "token error");
                            view.gotoLogin();
                        }
                    }
                });

    }

    /**
     * 获取本地数据库车辆
     *
     * @return vehicles
     */
    public List<Vehicle> getLocalVehicle() {
        // Reads the local table only, with no network call.
        return vehicleModel.queryList();
    }

}
