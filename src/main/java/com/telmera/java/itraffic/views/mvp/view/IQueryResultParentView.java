/*
 * Contract for the screen hosting query results: progress dialog, toasts, the vehicle sync tip
 * with its success or failure, and a redirect to login.
 */
package com.telmera.java.itraffic.views.mvp.view;

public interface IQueryResultParentView {
    void gotoLogin();

    void toastShowToUi(String message);

    void hideVehicleSyncTip();

    void updateSyncInfoShow();

    void vehicleSyncFailed();

    void vehicleSyncSuccess();

    public void showProgressDialog(String msgContent);

    public void hideProgressDialog();
}
