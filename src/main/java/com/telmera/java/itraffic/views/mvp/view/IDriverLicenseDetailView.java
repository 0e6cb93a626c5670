/*
 * Contract for the driver license detail screen: showing license data, progress, the sync outcome,
 * deletion and a redirect to login.
 */
package com.telmera.java.itraffic.views.mvp.view;

import com.telmera.java.itraffic.DriverLicense;

public interface IDriverLicenseDetailView {
    /**
     * The screen reads one of the four ENTER_TYPE_FROM values below under this key to learn which
     * page opened it.
     */
    String ENTER_TYPE_KEY = "KEY_ENTER_TYPE";
    String ENTER_TYPE_FROM_HOME_PAGE = "KEY_ENTER_TYPE_FROM_HOME_PAGE";
    String ENTER_TYPE_FROM_MY_DRIVELICENSE = "KEY_ENTER_TYPE_FROM_MY_DRIVELICENSE";
    String ENTER_TYPE_FROM_DRIVELICENSE_QUERY = "KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY";
    String ENTER_TYPE_FROM_DRIVELICENSE_SAVE = "KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE";

    void setDriverLicenseData(DriverLicense license);

    void showProgress();

    void hideProgress();

    void updateSyncInfoShow();

    void driverLicenseSyncSuccess();

    void driverLicenseSyncFailed();

    void showMsg(String msg);

    void gotoLogin();

    void setDriverLicenseDataToUI(DriverLicense driverLicense);

    void deleteDriverLicense();

    void deleteDriverLicenseCallback(boolean success);
}
