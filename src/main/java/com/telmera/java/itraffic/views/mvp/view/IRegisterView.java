/*
 * Registration screen callbacks; RegisterPresenter uses them for toasts, the progress dialog,
 * rechecking the register button and closing with the phone number.
 */
package com.telmera.java.itraffic.views.mvp.view;

public interface IRegisterView {
    void toastShowToUi(String msgcontent);
    void listenerRegisterBtn();
    void thisFinish(String phone);
    void listenerSmsBtn();

    void dialogShow();

    void dialogFinish();
}
