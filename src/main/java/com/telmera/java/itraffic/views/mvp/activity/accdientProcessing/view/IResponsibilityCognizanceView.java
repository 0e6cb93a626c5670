/*
 * Responsibility cognizance view contract: advance to the next view or show an error text.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IResponsibilityCognizanceView {


    void moveToNextView();
    void ToastParamError(String text);
}
