/*
 * Handles the normal result of the guided liability step: it reads the accident's local record,
 * writes a party's responsibility decision to local storage, and can cancel the accident on the
 * server. Local work runs synchronously through the traffic-accidents and litigant-message models.
 * The cancel request goes through TechnologicalProcessModel and answers on a callback that needs a
 * view set through setView.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;
import android.util.Log;

import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.LitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ILitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IGuideFixDutyResultNormalView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public class GuideFixDutyResultNormalPresenter {
    private static final String logTag = GuideFixDutyResultNormalPresenter.class.getSimpleName();
    private Context context;
    private IGuideFixDutyResultNormalView view;
    private ITrafficAccidentsModel trafficAccidentsModel;
    private ILitigantMessageModel litigantMessageModel;
    private ITechnologicalProcessModel technologicalProcessModel;

    public GuideFixDutyResultNormalPresenter(Context context) {
        this.context = context;
        litigantMessageModel = new LitigantMessageModel();
        trafficAccidentsModel = new TrafficAccidentsModel();
        technologicalProcessModel = new TechnologicalProcessModel();
    }


    public void setView(IGuideFixDutyResultNormalView view) {
        this.view = view;
    }


    /**
     * 从本地数据库中读取事故信息
     *
     * @param AccidentId 事故备案ID
     */
    public TrafficAccidents queryAccidentInfoFromLocalByAccidentId(String AccidentId) {
        // query declares NullPointerException in the model; it is not caught here, so it reaches
        // the caller.
        TrafficAccidents item = trafficAccidentsModel.query(AccidentId);
        Log.i(logTag, "queryAccidentInfoFromLocalByAccidentId");
        return item;
    }

    /**
     * 从本地数据库中修改事故当事人责任信息
     */
    public void updateResponsibilityType(long id, String type, String desc, String remark, String isReal) {
        // Updates the party record with the given local id. The long returned by the model is
        // dropped, and only a log line marks the call.
        litigantMessageModel.updateResponsibilityType(id, type, desc, remark, isReal);
        Log.i(logTag, "updateResponsibilityType");
    }

    /**
     * Follows the same flow as the abnormal result presenter: every outcome, success or failure,
     * sends the view back to the previous screen, with a second try in the catch if the first one
     * throws.
     */
    public void cancelAccident(String accidentId) {

        String url = "http://203.0.113.101:8099/example-accidents/v1/handle/cancelAccident";
        String type = "application/json;charset=UTF-8";

        technologicalProcessModel.cancelAccident(context, url, type, accidentId, new ModelRespHandler() {
            @Override
            public void onSuccess(String code, Object resp) {
                try {
                    view.moveToPreviousView();
                } catch (Exception E) {
                    view.moveToPreviousView();
                    E.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.moveToPreviousView();
            }
        });
    }
}
