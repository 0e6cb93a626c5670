/*
 * Drives the accident information confirmation screen: it reads an accident record from the local
 * model, requests SMS verification codes for each party, and submits both parties' codes to the
 * backend for checking. Codes must be requested first. The success callback of getverficationCode
 * stores a code id under checkcode_id1 or checkcode_id2, and VerificationCode refuses to send
 * until both keys exist. setView must be called before verification or navigation, because results
 * are reported to the view field.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;
import android.util.Log;

import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.InformationConfirmModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.LitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IInformationModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ILitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IInformationConfirmView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;

/**
 * 绑定界面和数据层的桥梁.
 */
public class InformationConfirmPresenter {
    private static final String TAG = InformationConfirmPresenter.class.getSimpleName();
    private Context context;
    private IInformationConfirmView view;
    private ILitigantMessageModel litigantMessageModel;
    private ITrafficAccidentsModel trafficAccidentsModel;
    private IInformationModel informationModel;

    /**
     * Builds its own model instances; the view is attached separately through setView.
     */
    public InformationConfirmPresenter(Context context){
        this.context=context;
        litigantMessageModel=new LitigantMessageModel();
        trafficAccidentsModel=new TrafficAccidentsModel();
        informationModel=new InformationConfirmModel();
    }

    public void setView(IInformationConfirmView view) {
        this.view = view;
    }

    public void gotoNextView(){
        view.moveToNextView();
    }


    /**
     * 从本地数据库查询事故信息
     * @param accidentId
     * @return
     */
    public TrafficAccidents queryAccidentInfoFromLocalByAccidentId(String accidentId){
        TrafficAccidents accidentInfo=trafficAccidentsModel.query(accidentId);
        Log.i(TAG, "queryAccidentInfoFromLocalByAccidentId");
        return accidentInfo;
    }


    /**
     * 获取验证码
     * @param phone
     * @param gettype
     */
    public void getverficationCode(String phone,final String gettype) {
        GetCodeUtil getCodeUtil=new GetCodeUtil(context);
        // The SMS code type sent is always 1 whatever gettype is; gettype only chooses the
        // preference key the id is copied to.
        int type=1;
        getCodeUtil.getSmsCode(phone, type, new GetMessageCodeLisener() {
            // Copies whatever is stored under checkcode_id at this point into a per-party key, for
            // example gettype "2" writes checkcode_id2, so ids for both parties can be held at
            // once.
            @Override
            public void onGetMessageSuccess() {
                // 按本方(1)/对方(2)分别记下验证码id
                PreferencesUtils.putString(context, "checkcode_id" + gettype, PreferencesUtils.getString(context, "checkcode_id"));
            }

            // Nothing needs closing here, so this callback does nothing.
            @Override
            public void finishDialog() {

            }
        });

    }

    /**
     * 请求后台，检验短信验证码
     * @param ownCheckCode
     * @param ownCheckCodeId
     * @param oppositeCheckCode
     * @param oppositeCheckCodeId
     */
    public void VerificationCode(final String ownCheckCode,final String ownCheckCodeId,final String oppositeCheckCode,final String oppositeCheckCodeId){
        String url= "http://192.168.0.101:8099/traffic-accidents/v1/checkCode/verify";
        String contentType= "application/json;charset=UTF-8";
        // midNode holds the own-side id from checkcode_id1 and checkcode_id the opposite-side id
        // from checkcode_id2; a null default means that party's code was never successfully
        // requested.
        String midNode=PreferencesUtils.getString(context,"checkcode_id1",null);
        String checkcode_id=PreferencesUtils.getString(context,"checkcode_id2",null);
        // A missing id stops the request with a prompt before any network call; the own side is
        // checked first, so if both are missing only the own-side prompt shows.
        if(midNode==null){
            view.ToastParamError("请获取本方验证码");
            return;
        }
        if(checkcode_id==null){
            view.ToastParamError("请获取对方验证码");
            return;
        }
        ModelRespHandler modelRespHandler=new ModelRespHandler() {
            @Override
            public void onSuccess(String code, Object result) {
                super.onSuccess(code, result);
                // Only a successful backend check advances the screen; failures show the returned
                // error text instead.
                view.moveToNextView();
            }

            @Override

            public void onFailed(String code, String error) {
                super.onFailed(code, error);
                view.ToastParamError(error);
            }
        };
        // Sends both stored ids alongside the caller-supplied codes and ids; the handler above
        // receives the outcome.
        informationModel.VerificationCode(context,url,contentType,midNode,ownCheckCode,ownCheckCodeId,checkcode_id,oppositeCheckCode,oppositeCheckCodeId,modelRespHandler);
    }

}
