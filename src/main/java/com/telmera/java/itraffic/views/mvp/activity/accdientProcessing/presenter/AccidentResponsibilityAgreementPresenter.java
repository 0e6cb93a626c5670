/*
 * Backs the responsibility agreement step: it reads an accident's local record, updates its
 * process status, and sends both parties' details to the server, advancing the view when the
 * server accepts them. Local reads and writes go through TrafficAccidentsModel synchronously. The
 * party upload goes through AccidentResponsibilityAgreementModel and answers through a
 * ModelRespHandler callback that uses the view, so setView must precede that call.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;
import android.util.Log;

import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.AccidentResponsibilityAgreementModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.LitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IAccidentResponsibilityAgreementModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ILitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IAccidentResponsibilityAgreementView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public class AccidentResponsibilityAgreementPresenter {
    private static final String logTag = AccidentResponsibilityAgreementPresenter.class.getSimpleName();
    private Context context;
    private IAccidentResponsibilityAgreementView view;
    private ILitigantMessageModel litigantMessageModel;
    private ITrafficAccidentsModel trafficAccidentsModel;
    private IAccidentResponsibilityAgreementModel responsibilityAgreementModel;

    public AccidentResponsibilityAgreementPresenter(Context context) {
        this.context = context;
        litigantMessageModel = new LitigantMessageModel();
        trafficAccidentsModel = new TrafficAccidentsModel();
        responsibilityAgreementModel = new AccidentResponsibilityAgreementModel();
    }

    public void setView(IAccidentResponsibilityAgreementView view) {
        this.view = view;
    }

    /**
     * Moves on without any check or network call, unlike addPartyInformation, which advances only
     * after the server succeeds.
     */
    public void gotoNextView() {

        view.moveToNextView();
    }

    /**
     * 从本地数据库中读取事故信息
     *
     * @param AccidentId 事故备案ID
     */
    public TrafficAccidents queryAccidentInfoFromLocalByAccidentId(String AccidentId) {
        // query declares NullPointerException in the model interface; it is not caught here, so it
        // passes to this method's caller.
        TrafficAccidents accidentBean = trafficAccidentsModel.query(AccidentId);
        Log.i(logTag, "queryAccidentInfoFromLocalByAccidentId");
        return accidentBean;
    }

    /**
     * 更改事故流程状态
     *
     * @param accidentId    事故备案ID
     * @param processStatus 事故流程状态
     */
    public void updateAccidentStatus(String accidentId, String processStatus) {
        // The long returned by updateProcessStatus is ignored, and the change is only logged.
        trafficAccidentsModel.updateProcessStatus(accidentId, processStatus);
        Log.i(logTag, "updateAccidentStatus");
    }

    /**
     * 上报当事人信息
     */
    public void addPartyInformation(Context context, String ownName, String ownPhone, String ownDriverLicense,
                                    String ownCarAreaId, String ownCarAreaName, String ownCarLicense,
                                    String ownInsuranceId, String ownInsuranceName, String ownCollisionSite,
                                    String ownBlameType, int ownCarType, String toName, String toPhone,
                                    String toDriverLicense, String toCarAreaId, String toCarAreaName,
                                    String toCarLicense, String toInsuranceId, String toInsuranceName,
                                    int toCarType, String toCollisionSite,
                                    String accidentId, String remark) {

        // Arguments pass through in the order received: the own party's fields ending with
        // ownBlameType and ownCarType, then the other party's fields ending with toCarType and
        // toCollisionSite, then accidentId and remark.
        responsibilityAgreementModel.addPartyInformation(context, ownName, ownPhone, ownDriverLicense,
                ownCarAreaId, ownCarAreaName, ownCarLicense, ownInsuranceId, ownInsuranceName, ownCollisionSite,
                ownBlameType, ownCarType, toName, toPhone, toDriverLicense,
                toCarAreaId, toCarAreaName, toCarLicense, toInsuranceId, toInsuranceName, toCarType, toCollisionSite,
                accidentId, remark, new ModelRespHandler() {
                    @Override
                    public void onSuccess(String code, Object resp) {
                        super.onSuccess(code, resp);
                        LogUtils.logI("addPartyInformationonSuccess", "addPartyInformationonSuccess");
                        // The view advances only after a successful response, and the base
                        // onSuccess runs first.
                        view.moveToNextView();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // On failure the base handler runs, the server message is shown without
                        // filtering, and the error code is logged; the view does not advance.
                        super.onFailed(errorCode, errorMsg);
                        view.ToastParamError(errorMsg);
                        LogUtils.logI("addPartyInformationonFailed", errorCode);
                    }
                });
    }
}
