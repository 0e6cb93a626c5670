/*
 * Builds JSON request bodies for the accident-information confirmation step and sends them through
 * HttpReq, passing every success or failure unchanged to the caller's ModelRespHandler.
 * getVerificationCode sends one body holding applicationId, expireTime and phone. VerificationCode
 * wraps two id/phone/checkCode entries in a list and sends them through HttpReq.postCheckSMSCodes.
 * Both methods serialize with fastjson and encode the JSON as UTF-8 before the call. The class has
 * no fields, so it keeps no state between calls.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.InformationConfirmGetReqBody;
import com.telmera.java.itraffic.views.mvp.InformationConfirmReqBody;
import com.telmera.java.itraffic.views.mvp.VerifyCheckCodeReqListReqBody;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpRespHandler;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IInformationModel;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

/**
 * 事故单信息确认
 */

public class InformationConfirmModel implements IInformationModel {

    public InformationConfirmModel() {

    }

    /**
     * 获取验证码
     * @param context
     * @param url
     * @param applicationId
     * @param handler
     */
    @Override
    public void getVerificationCode(Context context, String url, String tag, int expireTime, String phone, String applicationId, final ModelRespHandler handler) {
        // The body carries only applicationId, expireTime and phone; url and tag are not
        // serialized and are passed to HttpReq.post on their own.
        InformationConfirmReqBody body = new InformationConfirmReqBody();
        body.setApplicationId(applicationId);
        body.setExpireTime(expireTime);
        body.setPhone(phone);
        // fastjson serializes the request object into the JSON text that becomes the request
        // payload.
        String jsonBody = JSON.toJSONString(body);
        // entity stays null only if the UTF-8 charset is rejected; the trace is then printed and
        // that null entity is still handed to HttpReq.post.
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonBody, "utf-8");
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        HttpReq.post(context, url, entity, tag, new HttpRespHandler() {
            @Override
            public void onSuccess(String statusCode, Object response) {

                LogUtils.logI("onSuccess2", "onSuccess2");
                // Each callback writes a log line and then passes statusCode/response or
                // errCode/errText through untouched, so the caller sees exactly what HttpReq
                // reported.
                handler.onSuccess(statusCode, response);
            }

            @Override
            public void onFailed(String errCode, String errText) {
                LogUtils.logI("errCode", errCode);
                handler.onFailed(errCode, errText);
            }
        });
    }

    /**
     * 校验验证码
     * @param context
     * @param url
     * @param id
     * @param phone
     * @param checkCode
     * @param handler
     */
    @Override
    public void VerificationCode(Context context, String url, String tag, String id, String phone, String checkCode, String id2, String phone2 ,String checkCode2,final ModelRespHandler handler) {
        // Exactly two entries are always built, one per id/phone/checkCode triple, and nothing is
        // checked before sending.
        InformationConfirmGetReqBody body = new InformationConfirmGetReqBody();
        body.setId(id);
        body.setPhone(phone);
        body.setCheckCode(checkCode);
        InformationConfirmGetReqBody body2 = new InformationConfirmGetReqBody();
        body2.setId(id2);
        body2.setPhone(phone2);
        body2.setCheckCode(checkCode2);

        // Entries are added in order, so the first triple is index 0 and the second triple is
        // index 1 in the JSON array.
        List<InformationConfirmGetReqBody> list = new ArrayList<>();
        list.add(body);
        list.add(body2);
        // The list is wrapped in VerifyCheckCodeReqListReqBody, so the payload is one object
        // holding the array rather than a bare JSON array.
        VerifyCheckCodeReqListReqBody verifyCheckCodeReqListReqBody = new VerifyCheckCodeReqListReqBody();
        verifyCheckCodeReqListReqBody.setVerifyCheckCodeReqList(list);

        String jsonBody = JSON.toJSONString(verifyCheckCodeReqListReqBody);
        // The full payload is logged before it is encoded.
        LogUtils.logI("body", jsonBody);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonBody, "utf-8");
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        // This request goes through postCheckSMSCodes rather than post. Results are forwarded the
        // same way, except that the handler is called before the log line.
        HttpReq.postCheckSMSCodes(context, url, entity, tag, new HttpRespHandler() {
            @Override
            public void onSuccess(String statusCode, Object response) {
                handler.onSuccess(statusCode, response);
                LogUtils.logI("onSuccess2", "onSuccess2");

            }
            @Override
            public void onFailed(String errCode, String errText) {
                LogUtils.logI("errCode", errCode);
                handler.onFailed(errCode, errText);

            }
        });
    }
}
