/*
 * Information confirmation view contract: advance to the next view or show an error text.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IInformationConfirmView {

    void moveToNextView();
    void ToastParamError(String text);
}
