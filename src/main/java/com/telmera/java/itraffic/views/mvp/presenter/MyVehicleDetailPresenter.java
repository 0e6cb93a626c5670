/*
 * Reads a stored vehicle and its plate-type name from the local models, and deletes a bound
 * vehicle by uploading the set that remains. Deletion does not send a delete command: the server
 * is sent the full list of vehicles that should stay bound. After a successful reply, the local
 * table is cleared and refilled from the server's returned list. The request runs on the io
 * scheduler and its callbacks run on the Android main thread. The view must be set through setView
 * before vehicleDelete, because every outcome is reported through it.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.IVehicleModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleNumberTypeModel;
import com.telmera.java.itraffic.views.mvp.model.IVehicleVioSurveilModel;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBodyChild;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleNumberTypeModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespondChild;
import com.telmera.java.itraffic.views.mvp.view.IMyVehicleDetailView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyVehicleDetailPresenter {
    private static final String logTag = MyVehicleDetailPresenter.class.getSimpleName();
    private IMyVehicleDetailView view;
    private IVehicleModel vehicleModel = new VehicleModel();
    private IVehicleNumberTypeModel vehicleNumberTypeModel = new VehicleNumberTypeModel();
    private IVehicleVioSurveilModel vehicleVioSurveilModel = new VehicleVioSurveilModel();

    public void setView(IMyVehicleDetailView view) {
        this.view = view;
    }
    protected IMyVehicleDetailView getView() {
        return view;
    }

    /**
     * 获取车辆model
     * @param mhphm
     */
    public Vehicle getVehicle(String mhphm){
       return vehicleModel.query(mhphm);
    }

    /**
     * 获取车辆类型
     * @param hpzl
     */
    public String getVehicleTypeName(String hpzl) {
       return vehicleNumberTypeModel.queryInfo(hpzl);
    }

    /**
     * 删除车辆
     */
    public void vehicleDelete(String hphm) {
        // Deletion starts from the locally stored list; when ListUtils reports it empty, nothing
        // is sent and the view is told the delete failed.
        List<Vehicle> vehicleList = vehicleModel.queryList();
        if (!ListUtils.isEmpty(vehicleList)) {
            //从列表删除车辆，并上传剩下的所有车辆到服务器
            for (Vehicle vehicle : vehicleList) {
                // Only the first vehicle whose hphm matches is removed. The break leaves the
                // for-each right after the removal, so the iterator is never advanced over the
                // changed list, which would throw ConcurrentModificationException. If no vehicle
                // matches, the full list is uploaded unchanged.
                if (vehicle.getHphm().equals(hphm)) {
                    vehicleList.remove(vehicle);
                    break;
                }
            }
            // The body lists every vehicle that should remain bound; removing the last vehicle
            // sends an empty list.
            UpdateUserVehicleBoundBody body = new UpdateUserVehicleBoundBody();
            List<UpdateUserVehicleBoundBodyChild> children = new ArrayList<>();
            for (Vehicle vehicle : vehicleList) {
                children.add(new UpdateUserVehicleBoundBodyChild(vehicle));
            }
            body.setVehicles(children);
            // Callbacks are observed on the main thread, so the view can be called directly inside
            // them.
            ApiFactory.getITrafficApi().updateUserVehicleBound(AuthModel.getToken(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateUserVehicleBoundRespond>() {
                        // Nothing happens on completion; the outcome is always reported from
                        // onNext or onError.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.vechileDeleteCallback(false);
                        }

                        @Override
                        public void onNext(UpdateUserVehicleBoundRespond respond) {
                            // Any status other than the literal SUCCESS reports failure and shows
                            // the server's reason text.
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                UpdateUserVehicleBoundRespondChild result = respond.getResult();
                                if (result != null) {
                                    //将返回的数据添加到数据库
                                    List<Vehicle> syncInfoList = result.getVehicleList();
                                    LogUtils.logE(logTag, "vehicleDelete VehicleList size: " + syncInfoList.size());
                                    // Clearing before inserting makes the local table match the
                                    // returned list exactly. For example, a reply holding one
                                    // vehicle leaves one row, however many were stored before.
                                    vehicleModel.removeAll();
                                    vehicleModel.insert(syncInfoList);
                                    LogUtils.logI(logTag, "删除成功");
                                    view.vechileDeleteCallback(true);
                                } else {
                                    // A SUCCESS status with no result still counts as deleted, but
                                    // the local table is left as it was.
                                    view.vechileDeleteCallback(true);
                                }
                            } else {
                                view.vechileDeleteCallback(false);
                                view.showToast(respond.getReason());
                            }
                        }
                    });
        } else {
            view.vechileDeleteCallback(false);
        }
    }

    public void queryVehicleDetail(String hphm, String fzjg, String fdjh) {
    }

}
