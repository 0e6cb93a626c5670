/*
 * Asks the backend, through the model, to release the current user's hold on an accident, then
 * sends the screen back or shows the error. The model is built in the constructor, and setView
 * must run before lockAccident because both callbacks use the view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.GuideFixDutyWaitModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IGuideFixDutyWaitModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IGuideFixDutyWaitView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

/**
 * 绑定界面和数据层的桥梁.
 */
public class GuideFixDutyWaitPresenter {
    private static final String TAG = GuideFixDutyWaitPresenter.class.getSimpleName();
    private Context context;
    private IGuideFixDutyWaitModel guideFixDutyWaitModel;
    private IGuideFixDutyWaitView view;
    public GuideFixDutyWaitPresenter(Context context){
        this.context=context;
        guideFixDutyWaitModel=new GuideFixDutyWaitModel();
    }


    public void setView(IGuideFixDutyWaitView view) {
        this.view = view;
    }



    /**
     * 通知后台本人取消正在处理的事故
     * @param accidentId
     */
    public void lockAccident(String accidentId){
        // Passes the endpoint, a UTF-8 JSON content type and the accident id to the model. On
        // success the view returns to the previous screen, and any exception from that step
        // becomes a "system error" toast. On failure the model's error text is toasted.
        guideFixDutyWaitModel.lockAccident(context, "http://192.168.0.101:8099/traffic-accidents/v1/handle/cancelAssist", "application/json;charset=UTF-8", accidentId, new ModelRespHandler() {
            @Override
            public void onSuccess(String code, Object result) {
                try {
                    view.moveToPreviousView();
                } catch (Exception e) {
                    view.showErrorToast("system error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code, String error) {
                view.showErrorToast( error);
            }
        });
    }

}
