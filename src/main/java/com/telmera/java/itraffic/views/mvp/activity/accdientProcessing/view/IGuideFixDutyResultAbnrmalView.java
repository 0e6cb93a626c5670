/*
 * Abnormal duty-result view contract: show an error message or go back a view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IGuideFixDutyResultAbnrmalView {

    void showErrorToast(String errorMsg);
    void moveToPreviousView();
}
