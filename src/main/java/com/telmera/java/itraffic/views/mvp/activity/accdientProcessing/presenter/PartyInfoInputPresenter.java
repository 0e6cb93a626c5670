/*
 * Validates, saves and links the two parties' details entered for an accident. checkItems walks
 * both parties' fields in a fixed order, using the two phone checks, and stops at the first
 * problem with a toast. After it passes, savePartyInfoToLocal writes one local record and returns
 * its id, and updateAccidentLitigantId stores an id against the accident. The three models are
 * created in the constructor, but the view comes from setView, which must run before any method
 * that reports to the view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;
import android.util.Log;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.LitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.PartyInfoInputModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ILitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IPartyInfoInputModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IPartyInfoInputView;

/**
 * 绑定界面和数据层的桥梁.
 */

public class PartyInfoInputPresenter {
    private static final String TAG = PartyInfoInputPresenter.class.getSimpleName();
    private Context context;
    private IPartyInfoInputView view;
    private IPartyInfoInputModel partyInfoInputModel;
    private ILitigantMessageModel litigantMessageModel;
    private ITrafficAccidentsModel trafficAccidentsModel;
    public PartyInfoInputPresenter(Context context){
        this.context=context;
        partyInfoInputModel=new PartyInfoInputModel();
        litigantMessageModel=new LitigantMessageModel();
        trafficAccidentsModel=new TrafficAccidentsModel();
    }

    public void setView(IPartyInfoInputView view) {
        this.view = view;
    }

    public void gotoNextView(){
        view.moveToNextView();
    }


    /**
     * 检查输入框是否为空
     * @return
     */
    public boolean checkItems(String ownName,String ownPhone,String ownDriverLicense,String ownCarAreaName,
                              String ownCarAreaId,String ownCarLicense,String ownInsuranceName,long ownInsuranceId,
                              String ownCollisionSiteName,String ownCollisionSite,
                              String toName,String toPhone,String toDriverLicense,String toCarAreaName,
                              String toCarAreaId,String toCarLicense,String toInsuranceName,long toInsuranceId,
                              String toCollisionSiteName,String toCollisionSite){
        // The own party is checked before the other party, field by field, and only the first
        // failing field is reported, so one call shows at most one message. Empty strings and an
        // insurance id of 0 count as missing. Example: a valid name with phone "123" makes
        // checkMinePhoneNum show its length message and return false, so no later field is checked
        // and the method ends at return false.
        if (ownName.length() == 0) {
            view.ToastParamError("本方姓名不可为空");
        } else if (checkMinePhoneNum(ownPhone)) {
            if (ownDriverLicense.length() == 0) {
                view.ToastParamError("本方驾驶证号不可为空");
            } else if (ownCarAreaName.length() == 0 || ownCarAreaId.length() == 0) {
                view.ToastParamError("本方车牌号码省份简称不可为空");
            } else if (ownCarLicense.length() == 0) {
                view.ToastParamError("本方车牌号码不可为空");
            } else if (ownInsuranceName.length() == 0||ownInsuranceId == 0) {
                view.ToastParamError("本方保险公司不可为空");
            } else if (ownCollisionSiteName.length() == 0 || ownCollisionSite.length() == 0) {
                view.ToastParamError("本方车损部位不可为空");
            } else if (toName.length() == 0) {
                view.ToastParamError("对方姓名不可为空");
            } else if (checkOppositePhoneNum(toPhone)) {
                if (toDriverLicense.length() == 0) {
                    view.ToastParamError("对方驾驶证号不可为空");
                } else if (toCarAreaName.length() == 0 || toCarAreaId.length() == 0) {
                    view.ToastParamError("对方车牌号码省份简称不可为空");
                } else if (toCarLicense.length() == 0) {
                    view.ToastParamError("对方车牌号码不可为空");
                } else if (toInsuranceName.length() == 0||toInsuranceId == 0) {
                    view.ToastParamError("对方保险公司不可为空");
                } else if (toCollisionSiteName.length() == 0 || toCollisionSite.length() == 0) {
                    view.ToastParamError("对方车损部位不可为空");
                }else {
                    // Reached only when every field of both parties has passed.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将输入框的数据保存到本地数据库
     * @param ownName
     * @param ownPhone
     * @param ownDriverLicense
     * @param ownCarAreaName
     * @param ownCarAreaId
     * @param ownCarLicense
     * @param ownInsuranceName
     * @param ownInsuranceId
     * @param ownCollisionSiteName
     * @param ownCollisionSite
     * @param toName
     * @param toPhone
     * @param toDriverLicense
     * @param toCarAreaName
     * @param toCarAreaId
     * @param toCarLicense
     * @param toInsuranceName
     * @param toInsuranceId
     * @param toCollisionSiteName
     * @param toCollisionSite
     * @return
     */
    public long savePartyInfoToLocal(String ownName,String ownPhone,String ownDriverLicense,String ownCarAreaName,
                                     String ownCarAreaId,String ownCarLicense,String ownInsuranceName,Long ownInsuranceId,
                                     String ownCollisionSiteName,String ownCollisionSite,
                                     String toName,String toPhone,String toDriverLicense,String toCarAreaName,
                                     String toCarAreaId,String toCarLicense,String toInsuranceName,Long toInsuranceId,
                                     String toCollisionSiteName,String toCollisionSite){
        // Builds one record holding both parties. Unlike checkItems, the insurance ids here are
        // boxed Long values, and they are stored as given.
        LitigantMessage litigantMessage=new LitigantMessage();
        // The current time in milliseconds becomes both the record's id and the return value, so
        // the caller can link this record to an accident with updateAccidentLitigantId.
        long litigantId=System.currentTimeMillis();
        litigantMessage.setId(litigantId);
        litigantMessage.setOwnName(ownName);
        litigantMessage.setOwnPhone(ownPhone);
        litigantMessage.setOwnDriverLicense(ownDriverLicense);
        litigantMessage.setOwnCarAreaId(ownCarAreaId);
        litigantMessage.setOwnCarAreaName(ownCarAreaName);
        litigantMessage.setOwnCarLicense(ownCarLicense);
        litigantMessage.setOwnInsuranceId(ownInsuranceId);
        litigantMessage.setOwnInsuranceName(ownInsuranceName);
        litigantMessage.setOwnCollisionSite(ownCollisionSite);
        litigantMessage.setOwnCollisionSiteName(ownCollisionSiteName);
        litigantMessage.setToName(toName);
        litigantMessage.setToPhone(toPhone);
        litigantMessage.setToDriverLicense(toDriverLicense);
        litigantMessage.setToCarAreaId(toCarAreaId);
        litigantMessage.setToCarAreaName(toCarAreaName);
        litigantMessage.setToCarLicense(toCarLicense);
        litigantMessage.setToInsuranceId(toInsuranceId);
        litigantMessage.setToInsuranceName(toInsuranceName);
        litigantMessage.setToCollisionSite(toCollisionSite);
        litigantMessage.setToCollisionSiteName(toCollisionSiteName);
        litigantMessageModel.insert(litigantMessage);
        return litigantId;
    }


    /**
     * 根据当事人id从本地数据库查询当事人信息
     * @param litigantId
     */
    public void queryPartyInfoFromLocalById(long litigantId){
        // Reads the record by id and only logs the own-party name. Nothing is returned to the
        // caller or shown on the view.
        LitigantMessage litigantMessage=litigantMessageModel.query(litigantId);
        Log.i(TAG,"litigantMessage.getOwnName()="+litigantMessage.getOwnName());
    }

    /**
     * 更新当前事故的当事人id到本地数据库
     * @param accidentsId
     * @param litigantId
     */
    public void updateAccidentLitigantId(String accidentsId,long litigantId){
        // Stores the given party record id against the accident through the model. The log line
        // only marks that the call ran.
        trafficAccidentsModel.update(accidentsId,litigantId);
        Log.i(TAG,"updateAccidentLitigantId");
    }


    /**
     * 检查本方手机号码输入是否合理,不合理返回false
     * @param phoneNumberEt
     * @return
     */
    public boolean checkMinePhoneNum(String phoneNumberEt){
        // Checks run in order: missing, shorter than 11 characters, then the StringUtils
        // mobile-number test. Each failure marks the "minePhoneNum" field invalid and shows one
        // message. Only a number that passes marks the field valid and returns true. Example: a
        // 10-character input stops at the length branch, while a 12-character input is not
        // rejected for length and is left to isMobileNO.
        boolean istrue=false;
        String phoneNum=phoneNumberEt;
        if(phoneNum==null||phoneNum.length()==0){
            view.setEdittextStyle("minePhoneNum",false);
            view.ToastParamError("本方手机号码不可为空");
        }else if (phoneNum.length() < 11) {
            view.ToastParamError("输入的本方手机号码不满11位");
            view.setEdittextStyle("minePhoneNum",false);
        }else if(!StringUtils.isMobileNO(phoneNum)){
            view.setEdittextStyle("minePhoneNum",false);
            view.ToastParamError("请检查本方当事人手机号");
        }else{
            view.setEdittextStyle("minePhoneNum",true);
        istrue=true;
    }
    return istrue;
}

    /**
     * 检查对方手机号输入是否合理，不合理返回false
     * @param phoneNumberEt
     * @return
     */
    public boolean checkOppositePhoneNum(String phoneNumberEt){
        // Mirrors checkMinePhoneNum for the other party, using the "oppositePhoneNum" field key
        // and the other-party messages, with the same order and the same result: true only when
        // the number passes.
        boolean istrue=false;
        String phoneNum=phoneNumberEt;
        if (phoneNum == null || phoneNum.length() == 0) {
            view.setEdittextStyle("oppositePhoneNum",false);
            view.ToastParamError("对方手机号码不可为空");
        }else if (phoneNum.length() < 11) {
            view.setEdittextStyle("oppositePhoneNum",false);
            view.ToastParamError("输入的对方手机号码不满11位");
        }else if (!StringUtils.isMobileNO(phoneNum)) {
            view.setEdittextStyle("oppositePhoneNum",false);
            view.ToastParamError("请检查对方当事人手机号");
        } else {
            view.setEdittextStyle("oppositePhoneNum",true);
        istrue=true;
    }
        return istrue;
}

}
