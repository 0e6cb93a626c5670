/*
 * Reads back the accident and party records stored locally, saves the chosen responsibility types,
 * and sends the full set of party details to the backend as a remote assist request. The models
 * are created in the constructor, and the view is set separately with setView. setView must run
 * before gotoNextView or askForLongRangeAssist, because both the navigation and the request
 * callbacks report to the view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;
import android.util.Log;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.LitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ILitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IResponsibilityCognizanceView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public class ResponsibilityCognizancePresenter {
    private static final String TAG = ResponsibilityCognizancePresenter.class.getSimpleName();
    private Context context;
    private IResponsibilityCognizanceView view;
    private ILitigantMessageModel litigantMessageModel;
    private ITrafficAccidentsModel trafficAccidentsModel;

    public ResponsibilityCognizancePresenter(Context context){
        this.context=context;
        litigantMessageModel=new LitigantMessageModel();
        trafficAccidentsModel=new TrafficAccidentsModel();
    }

    public void setView(IResponsibilityCognizanceView view) {
        this.view = view;
    }

    public void gotoNextView(){
        view.moveToNextView();
    }

    /**
     * Returns whatever the model finds for this accident id, with no checks or logging added.
     */
    public TrafficAccidents queryTrafficAccidentsFromLocalByAccidentId(String accidentsId){
        return trafficAccidentsModel.query(accidentsId);
    }

    /**
     * 从本地数据库查询当事人信息
     * @param accidentId
     * @return
     */
    public LitigantMessage queryLitigantMessageFromLocalByAccidentId(String accidentId){
        // The party details are taken from the accident row returned by the model, not looked up
        // by a party id.
        TrafficAccidents trafficAccidents=trafficAccidentsModel.query(accidentId);
        LitigantMessage litigantMessage = trafficAccidents.getLitigantMessage();
        Log.i(TAG,"queryLitigantMessageFromLocalByAccidentId");
        return litigantMessage;
    }

    /**
     * 将用户选择的责任判定类型存到本地数据库
     * @param ownBlameType
     * @param toBlameType
     */
    public void updateResponsibilityType(long litigantId,String ownBlameType,String toBlameType,String ownCarNumber,String toCarNumber){
        // Writes both parties' blame types and car numbers to the party record with the given id
        // in a single model call.
        litigantMessageModel.updateResponsibilityType(litigantId,ownBlameType,toBlameType,ownCarNumber,toCarNumber);
    Log.i(TAG,"updateResponsibilityType");

}

    /**
     * Uses the context passed in, not the one the presenter holds, and forwards every field
     * unchanged to the model together with a response handler. The two rank values are ints, and
     * the rest are strings.
     */
    public void askForLongRangeAssist(Context context,String accidentsId,String name,String phone,String mineCarNumber,String mineCarProvince,
                                         String mineDriverLicense,String mineBlameType,String mineInsuranceCompany,String mineInsuranceCompanyId,
                                         String mineCarDamagedPartString,String mineCarDamagedPart,String oppositePhone,
                                         int oppositeCarNumberRank,String oppositeCarNumber,String oppositeName,String oppositeDriverLicense,String ownCarNumber,String ownCarProvince,
                                         String oppositeInsuranceCompany,String oppositeInsuranceCompanyId,int ownCarNumberRank,
                                         String oppositeCarDamagedPartString,String oppositeCarDamagedPart){
        litigantMessageModel.askForLongRangeAssist(context,accidentsId,name,phone,mineCarNumber,mineCarProvince,
                mineDriverLicense,mineBlameType,mineInsuranceCompany,mineInsuranceCompanyId,
                mineCarDamagedPartString,mineCarDamagedPart,oppositePhone,
                oppositeCarNumberRank,oppositeCarNumber,oppositeName,oppositeDriverLicense,ownCarNumber,ownCarProvince,
                oppositeInsuranceCompany,oppositeInsuranceCompanyId,ownCarNumberRank,oppositeCarDamagedPartString,
                oppositeCarDamagedPart, new ModelRespHandler() {
                    @Override
                    public void onSuccess(String code, Object result) {
                        // The base handler's onSuccess runs first. After a log line, the view
                        // moves on to the next screen.
                        super.onSuccess(code,result);
                        LogUtils.logI("askForLongRangeAssistSuccess","askForLongRangeAssistSuccess");
                        view.moveToNextView();
                    }

                    @Override
                    public void onFailed(String code, String error) {
                        // After the base handler's onFailed, the error text is toasted and the
                        // failure code is logged. The screen stays where it is.
                        super.onFailed(code, error);
                        view.ToastParamError(error);
                        LogUtils.logI("askForLongRangeAssistFailed",code);
                    }
                });
    }


}
