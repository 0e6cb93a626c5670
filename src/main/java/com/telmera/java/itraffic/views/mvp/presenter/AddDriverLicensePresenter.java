/*
 * Keeps a single driver license for the current user: it checks the license, replaces whatever
 * license the local model holds with it, and then reports it to the traffic server. The server
 * call runs on an RxJava io thread, and its result comes back on the Android main thread, where it
 * reaches the view through addDriverLicenseResultCallback. setiAddDriverLicenseView must be called
 * before addDriverLicense2, because both the failure path and the server callbacks use the view.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.errorFiles.ErrCode;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.IDriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserDriverLicenseBoundBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserDriverLicenseBoundRespond;
import com.telmera.java.itraffic.views.mvp.view.IAddDriverLicenseView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDriverLicensePresenter {
    private static final String TAG = AddDriverLicensePresenter.class.getSimpleName();
    private IAddDriverLicenseView view;
    private DriverLicense driverLicense;
    /**
     * The presenter only stores this value for the view and does not branch on it.
     */
    private int pageMode = 0;
    /**
     * Set only by the local validity check in addDriverLicense2; the server's answer never changes
     * it.
     */
    private boolean queryFailed = false;

    private IDriverLicenseModel driverLicenseModel = new DriverLicenseModel();

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public AddDriverLicensePresenter() {

    }

    public void setiAddDriverLicenseView(IAddDriverLicenseView view) {
        this.view = view;
    }

    public void initData() {

    }

    /**
     * An invalid or null license sets queryFailed and shows a message, with no storage or network
     * work. A valid one is saved locally first and then sent to the server, so the local copy
     * exists even if the server later rejects it.
     */
    public void addDriverLicense2(DriverLicense newDriverLicense) {
        if (newDriverLicense != null && newDriverLicense.isValid()) {
            queryFailed = false;
            driverLicense = newDriverLicense;
            // Clearing before the insert leaves the model holding only the license just added, not
            // the one it replaces.
            driverLicenseModel.removeAll();
            driverLicenseModel.insert(driverLicense);
            updateDriverLicenseBound(driverLicense);
        } else {
            queryFailed = true;
            LogUtils.logE(TAG, "driver License is inValid!");
            view.showMsg(ErrCode.getErrorTip(""));
        }
    }

    public boolean isQueryFailed() {
        return queryFailed;
    }

    /**
     * Only server errors and non-SUCCESS answers report false to the view; onCompleted does
     * nothing, so success is signalled solely from onNext.
     */
    private void updateDriverLicenseBound(DriverLicense driverLicense) {
        UpdateUserDriverLicenseBoundBody body = new UpdateUserDriverLicenseBoundBody(driverLicense);
        ApiFactory.getITrafficApi().updateUserDriverLicenseBound(AuthModel.getToken(), body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UpdateUserDriverLicenseBoundRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.addDriverLicenseResultCallback(false);
            }

            @Override
            public void onNext(UpdateUserDriverLicenseBoundRespond respond) {
                // The status must equal SUCCESS exactly; any other status shows the server's
                // reason text before reporting failure.
                if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                    view.addDriverLicenseResultCallback(true);
                } else {
                    view.showMsg(respond.getReason());
                    view.addDriverLicenseResultCallback(false);
                }
            }
        });
    }

    public void initPageMode(int mode) {
        pageMode = mode;
    }

    public int getPageMode() {
        return pageMode;
    }
}
