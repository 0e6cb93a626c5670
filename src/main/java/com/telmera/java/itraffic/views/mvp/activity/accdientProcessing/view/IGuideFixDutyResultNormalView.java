/*
 * Normal duty-result view contract: show an error message or go back a view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IGuideFixDutyResultNormalView {
    void showErrorToast(String errorMsg);
    void moveToPreviousView();
}
