/*
 * View contract for the accident photo upload step: advance, update upload state, show the
 * accident code, report errors.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface IAccidentPhotoUploadView {


    void moveToNextView();
    void setHaveUploadView(int flag,String path,boolean flog);
    void setAccidentCodeView(String accidentCode);
    void ToastParamError(String text);
}
