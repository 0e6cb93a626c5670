/*
 * Sends the party details for an accident's responsibility agreement. The caller's values for both
 * parties are copied into one AccidentResponsibilityAgreementReqBody and serialised with fastjson.
 * The JSON is posted through HttpReq as a UTF-8 string entity with the given head JSON string.
 * HttpReq's result code and message reach the caller's ModelRespHandler unchanged, with no further
 * checks here.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telmera.java.itraffic.views.mvp.AccidentResponsibilityAgreementReqBody;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpRespHandler;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IAccidentResponsibilityAgreementModel;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.entity.StringEntity;

public class AccidentResponsibilityAgreementModel  implements IAccidentResponsibilityAgreementModel {

    private static final String TAG = AccidentResponsibilityAgreementModel.class.getSimpleName();
    /**
     * The own* and to* parameters mirror each other and are set on same-named properties of the
     * request body; the two insurance ids are ints and every other field is a string.
     */
    @Override
    public void addPartyInformation(Context context, String url, String headJsonStr, String accidentId, String processStatus, String accidentType, String ownName, String ownPhone, String ownDriverLicense, String ownProvince, String ownCarLicense, int ownInsuranceId, String ownInsuranceName, String ownCollisionSite, String ownBlameType, String toName, String toPhone, String toDriverLicense, String toProvince, String toCarLicense, int toInsuranceId, String toInsuranceName, String toCollisionSite, String toBlameType, final ModelRespHandler handler) {

        // No field is checked here; under fastjson's default settings null strings are left out of
        // the JSON, while empty strings are sent as they are.
        AccidentResponsibilityAgreementReqBody body = new AccidentResponsibilityAgreementReqBody();
        body.setAccidentId(accidentId);
        body.setProcessStatus(processStatus);
        body.setAccidentType(accidentType);
        body.setOwnName(ownName);
        body.setOwnPhone(ownPhone);
        body.setOwnDriverLicense(ownDriverLicense);
        body.setOwnProvince(ownProvince);
        body.setOwnCarLicense(ownCarLicense);
        body.setOwnInsuranceId(ownInsuranceId);
        body.setOwnInsuranceName(ownInsuranceName);
        body.setOwnCollisionSite(ownCollisionSite);
        body.setOwnBlameType(ownBlameType);
        body.setToName(toName);
        body.setToPhone(toPhone);
        body.setToDriverLicense(toDriverLicense);
        body.setToProvince(toProvince);
        body.setToCarLicense(toCarLicense);
        body.setToInsuranceId(toInsuranceId);
        body.setToInsuranceName(toInsuranceName);
        body.setToCollisionSite(toCollisionSite);
        body.setToBlameType(toBlameType);
        String bodyStr = JSON.toJSONString(body);
        Log.i(TAG,"body="+ bodyStr);
        StringEntity httpEntity = null;
        try {
            // Encoding as UTF-8 keeps non-ASCII names and place text intact in the request body.
            httpEntity = new StringEntity(bodyStr, "UTF-8");
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        HttpReq.post(context,url, httpEntity,headJsonStr, new HttpRespHandler() {
            @Override
            public void onSuccess(String code, Object result) {
                handler.onSuccess(code,result);
            }

            @Override
            public void onFailed(String code, String errorMessage) {
                handler.onFailed(code,errorMessage);
            }
        });
    }
}
