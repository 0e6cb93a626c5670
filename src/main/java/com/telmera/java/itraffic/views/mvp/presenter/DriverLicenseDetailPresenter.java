/*
 * Drives the driver-license detail screen. It holds the license shown on the page, uploads it as
 * the user's bound license, unbinds it, and reconciles it with whatever the server already has
 * bound. Every network call goes through ApiFactory's traffic API with the auth token, runs on the
 * io scheduler and delivers its result on the main thread, where the view callbacks are invoked.
 * The view must be set before any request method is called, since those paths report back through
 * it. requestUserBindInfoAndUpdateToServer checks the server first and falls through to
 * driverLicenseSync only when nothing valid is bound there.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.IDriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserDriverLicenseBoundBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.model.respond.QueryUserDriverLicenseRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserDriverLicenseBoundRespond;
import com.telmera.java.itraffic.views.mvp.view.IDriverLicenseDetailView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverLicenseDetailPresenter {

    private static final String tag = DriverLicenseDetailPresenter.class.getSimpleName();

    private IDriverLicenseDetailView view;
    /**
     * License shown on the page, set from outside through setDriverLicense; while it is null,
     * initData shows nothing and driverLicenseSync refuses to send.
     */
    private DriverLicense driverLicense;
    /**
     * Set while a sync request is in flight and cleared by whichever terminal callback arrives,
     * onCompleted or onError; a second driverLicenseSync in that window only shows a message
     * instead of sending a duplicate request.
     */
    private boolean syncing = false;
    /**
     * Local store of the bound license; cleared after a successful unbind and rewritten when the
     * server query finds a valid bound license.
     */
    private IDriverLicenseModel localModel = new DriverLicenseModel();
    private IUserModel userModel = new UserModel();

    public void setiDriverLicenseDetailView(IDriverLicenseDetailView view) {
        this.view = view;
    }

    public void initData() {
        if (driverLicense != null) {
            view.setDriverLicenseData(driverLicense);
        }
    }

    /**
     * Unbinds on the server by sending an update whose body carries null in place of a license.
     * Without a logged-in user the request is never sent, and the view is told at once that the
     * deletion failed.
     */
    public void deleteDriverLicense() {
        if (MyData.getInst().isLogin() && MyData.getInst().getUser() != null) {

            ApiFactory.getITrafficApi()
                    .updateUserDriverLicenseBound(AuthModel.getToken(), new UpdateUserDriverLicenseBoundBody(null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateUserDriverLicenseBoundRespond>() {
                        // Nothing to do here; the outcome has already been reported from onNext or
                        // onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.deleteDriverLicenseCallback(false);
                        }

                        @Override
                        public void onNext(UpdateUserDriverLicenseBoundRespond respond) {
                            // Only the status string SUCCESS counts. The local copy is cleared
                            // before the view is told, so a view that reads getLocalDriverLicense
                            // in its callback already sees the cleared state.
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                localModel.removeAll();
                                view.deleteDriverLicenseCallback(true);
                            } else {
                                // Any other status shows the server's reason text and reports
                                // failure.
                                view.showMsg(respond.getReason());
                                view.deleteDriverLicenseCallback(false);
                            }
                        }
                    });
        } else {
            view.deleteDriverLicenseCallback(false);
        }
    }

    /**
     * Uploads the page's license as the user's bound license. A null or invalid license fails
     * immediately through the view; otherwise the syncing flag blocks overlapping requests until
     * the current one terminates.
     */
    public void driverLicenseSync() {
        if (driverLicense != null && driverLicense.isValid()) {
            if (syncing) {
                LogUtils.logE(tag, "[driverLicenseSync] is requesting... not send new request.");
                view.showMsg(AppRes.getString(R.string.driver_license_sync_ing));
            } else {
                // The flag is raised before the request is built, so a call arriving while this
                // one is in flight is turned away.
                syncing = true;
                view.showProgress();
                ApiFactory.getITrafficApi()
                        .updateUserDriverLicenseBound(AuthModel.getToken(), new UpdateUserDriverLicenseBoundBody(driverLicense))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<UpdateUserDriverLicenseBoundRespond>() {
                            @Override
                            public void onCompleted() {
                                // Both terminal callbacks clear the flag and hide the progress,
                                // because only one of onCompleted or onError is delivered per
                                // subscription.
                                syncing = false;
                                view.hideProgress();
                            }

                            @Override
                            public void onError(Throwable e) {
                                syncing = false;
                                view.hideProgress();
                                view.showMsg(AppRes.getString(R.string.driver_license_sync_failed));
                                view.driverLicenseSyncFailed();
                            }

                            @Override
                            public void onNext(UpdateUserDriverLicenseBoundRespond respond) {
                                // A non-SUCCESS status is still a completed request, so
                                // onCompleted follows and resets the flag. Only the message and
                                // the failure callback are shared with the network-error path.
                                if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                    view.showMsg(AppRes.getString(R.string.driver_license_sync_success));
                                    view.driverLicenseSyncSuccess();
                                } else {
                                    view.showMsg(AppRes.getString(R.string.driver_license_sync_failed));
                                    view.driverLicenseSyncFailed();
                                }
                            }
                        });
            }
        } else {
            view.showMsg(AppRes.getString(R.string.request_timeout));
            LogUtils.logE(tag, "[driverLicenseSync] driverlicense is null or invalid!");
            view.driverLicenseSyncFailed();
        }
    }

    /*
    同步用户已绑定的驾驶证信息,确认是否绑定过驾驶证和是否需要更新
     */
    public void requestUserBindInfoAndUpdateToServer() {
        // Without a network the query is skipped and only a message is shown, so no progress
        // indicator is left up.
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            view.showMsg(AppRes.getString(R.string.network_unavailable));
        } else {
            view.showProgress();
            ApiFactory.getITrafficApi()
                    .queryUserDriverLicense(AuthModel.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<QueryUserDriverLicenseRespond>() {
                        @Override
                        public void onCompleted() {
                            view.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The null check keeps this log line from throwing if no throwable is
                            // passed.
                            LogUtils.logE(tag, "[queryUserDriverLicense]: " + (e != null ? e.getMessage(): ""));
                            view.hideProgress();
                            view.showMsg(AppRes.getString(R.string.request_timeout));
                        }

                        @Override
                        public void onNext(QueryUserDriverLicenseRespond respond) {
                            // 服务端返回了结果或者错误信息
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                // This local variable shadows the field. From here on,
                                // DriverLicenseDetailPresenter.this.driverLicense means the page's
                                // license and driverLicense means the server's.
                                DriverLicense driverLicense = respond.getResult();
                                if (driverLicense != null && driverLicense.isValid()) {
                                    // 服务端有绑定的驾驶证,最多只能绑定一个
                                    localModel.removeAll(); // 删除本地数据
                                    localModel.insert(DriverLicenseDetailPresenter.this.driverLicense);
                                    // Example: the server returns a valid license that differs
                                    // from the page's, or the page has none, so the view gets the
                                    // bind-limit message. An equal license gets the already-bound
                                    // message. Both branches refresh the sync info, and neither
                                    // uploads anything.
                                    if (DriverLicenseDetailPresenter.this.driverLicense == null ||
                                            !driverLicense.equals(DriverLicenseDetailPresenter.this.driverLicense)){
                                        // 页面上的驾驶证信息和服务器上驾驶证信息不同
                                        view.showMsg(AppRes.getString(R.string.static_text_driver_license_detail_bind_number_max));
                                        view.updateSyncInfoShow();
                                    } else {
                                        // 已经绑定过相同驾驶证
                                        view.showMsg(AppRes.getString(R.string.static_text_driver_license_detail_already_bind));
                                        view.updateSyncInfoShow();
                                    }
                                } else {
                                    // 服务端没有绑定的驾驶证
                                    localModel.removeAll(); // 删除本地数据
                                    // Nothing valid is bound on the server, so the page's license
                                    // is uploaded. driverLicenseSync does its own validity check
                                    // and shows its own progress.
                                    driverLicenseSync();
                                }
                            } else if ("013".equals(respond.getErrorcode()) || "015".equals(respond.getErrorcode())) {
                                // token失效
                                LogUtils.logE(tag, "token error");
                                // Only these two error codes send the user to login. Any other
                                // non-SUCCESS response ends with just the progress being hidden in
                                // onCompleted.
                                view.gotoLogin();
                            }
                        }
                    });
        }
    }

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    /**
     * Reads from the local store rather than the field, so it can differ from getDriverLicense
     * after a query or an unbind.
     */
    public DriverLicense getLocalDriverLicense() {
        return localModel.get();
    }
}
