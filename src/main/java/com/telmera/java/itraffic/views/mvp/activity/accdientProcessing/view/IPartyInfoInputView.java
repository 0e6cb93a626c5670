/*
 * Party info input view contract: restyle an input by item and flag, advance, or show errors.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IPartyInfoInputView {

    void setEdittextStyle(String item,boolean flag);
    void moveToNextView();
    void ToastParamError(String text);
}
