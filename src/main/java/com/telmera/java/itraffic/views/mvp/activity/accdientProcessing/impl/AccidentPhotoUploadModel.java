/*
 * Model for the accident-photo step: it fetches an accident code, uploads a photo file, and adds
 * or updates the accident record. The code fetch and the record update go through HttpReq with the
 * caller's head JSON string, while the photo goes through OkHttpReq.postFile as a multipart
 * upload. Each method passes the helper's result code and message to the caller's ModelRespHandler
 * unchanged. The record update serialises an UpdateAccidentInformationReqBody with fastjson and
 * sends it as a UTF-8 string entity.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telmera.java.itraffic.views.mvp.UpdateAccidentInformationReqBody;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpRespHandler;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.OkHttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IAccidentPhotoUploadModel;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.entity.StringEntity;

public class AccidentPhotoUploadModel implements IAccidentPhotoUploadModel {

    private static final String TAG = AccidentPhotoUploadModel.class.getSimpleName();
    @Override
    public void getAccidentCode(Context context, String url, String headJsonStr, final ModelRespHandler handler){
        StringEntity httpEntity;
        try {
            // The GET carries no payload, so an empty entity is passed because HttpReq.get takes
            // one.
            httpEntity = new StringEntity("");
            HttpReq.get(context,url, httpEntity,headJsonStr, new HttpRespHandler() {
                    @Override
                    public void onSuccess(String code, Object result) {
                        handler.onSuccess(code, result);
                    }

                    @Override
                    public void onFailed(String code, String errorMessage) {
                        handler.onFailed(code, errorMessage);
                    }
            });
        } catch (Exception e) {
           // If anything here throws, the exception is only printed and the caller's handler gets
           // no callback.
           e.printStackTrace();
        }
    }

    @Override
    public void uploadAccidentPhoto(String url, String filePath, final ModelRespHandler handler) {
        try {
            OkHttpReq.postFile(url,filePath, new HttpRespHandler() {
                @Override
                public void onSuccess(String code, Object result) {
                    handler.onSuccess(code,result);
                }

                @Override
                public void onFailed(String code, String errorMessage) {
                    handler.onFailed(code,errorMessage);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the upload reach here; they use
            // the same "999" and "system error" that OkHttpReq reports for its own failures.
            handler.onFailed("999", "system error");
            e.printStackTrace();
        }
    }

    /**
     * 添加/更新接警信息（事故数据）
     * @param context
     * @param url
     * @param headJsonStr
     * @param handler
     */
    @Override
    public void addUpdateAccidentInformation(Context context,String accidentDistrict,String userName,String url, String headJsonStr, String accidentCity,
                                             String accidentProvince,String accidentId,String accidentAddress, double locationX,
                                             double locationY, String processStatus, String frontSide, String rearSide,
                                             String ownCar, String toCar, String featureArticle, Long addTime, final ModelRespHandler handler){
        UpdateAccidentInformationReqBody body = new UpdateAccidentInformationReqBody();
        body.setAccidentId(accidentId);
        body.setAccidentAddress(accidentAddress);
        body.setLocationX(locationX);
        body.setLocationY(locationY);
        body.setProcessStatus(processStatus);
        body.setFrontSide(frontSide);
        body.setRearSide(rearSide);
        body.setOwnCar(ownCar);
        body.setToCar(toCar);
        body.setAccidentCity(accidentCity);
        body.setAccidentProvince(accidentProvince);
        body.setFeatureArticle(featureArticle);
        // addTime must not be null because toString is called on it; the time is sent as decimal
        // text, so 1500000000000L becomes "1500000000000".
        body.setAddTime(addTime.toString());
        body.setUserName(userName);
        body.setAccidentDistrict(accidentDistrict);

        // fastjson turns the body's bean properties into JSON keys; this one string is both logged
        // and sent.
        String bodyStr =  JSON.toJSONString(body);
        Log.i(TAG,"body="+bodyStr);
        StringEntity httpEntity = null;
        try {
            // UTF-8 keeps non-ASCII address and name text intact in the request body.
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
