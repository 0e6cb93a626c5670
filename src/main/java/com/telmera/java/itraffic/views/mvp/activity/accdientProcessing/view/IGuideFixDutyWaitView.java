/*
 * Duty-wait view contract: show an error message or go back a view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IGuideFixDutyWaitView {
    void showErrorToast(String errorMsg);
    void moveToPreviousView();
}
