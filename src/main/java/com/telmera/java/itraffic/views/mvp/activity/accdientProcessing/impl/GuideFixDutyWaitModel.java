/*
 * Asks the server to lock one accident by sending a GET through HttpReq to the base URL with the
 * accident id appended, and passes the outcome to the caller's ModelRespHandler unchanged.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpRespHandler;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IGuideFixDutyWaitModel;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import org.apache.http.entity.StringEntity;

public class GuideFixDutyWaitModel implements IGuideFixDutyWaitModel {
    private static final String TAG = GuideFixDutyWaitModel.class.getSimpleName();
    @Override
    public void lockAccident(Context context, String baseUrl, String headJsonStr, String accidentId, final ModelRespHandler handler) {
        try {
            StringEntity httpEntity = new StringEntity("");
            // The URL is baseUrl + "/" + accidentId, so a base ending in "/lock" and id "A1" give
            // ".../lock/A1", and a base ending in "/" gives a double slash.
            HttpReq.get(context,baseUrl+"/"+accidentId, httpEntity,headJsonStr, new HttpRespHandler() {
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
            // Exceptions here are only printed, so the handler receives no callback.
            e.printStackTrace();
        }
    }
}
