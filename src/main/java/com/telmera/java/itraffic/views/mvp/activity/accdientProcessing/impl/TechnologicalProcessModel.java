/*
 * Cancels an accident on the server by sending a GET through HttpReq to the base URL with the
 * accident id appended. The result is handed to the caller's ModelRespHandler unchanged. The class
 * holds only a log tag and keeps no state.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpRespHandler;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import org.apache.http.entity.StringEntity;

public class TechnologicalProcessModel implements ITechnologicalProcessModel {

    private static final String technologicalProcessLogTag = TechnologicalProcessModel.class.getSimpleName();

    /**
     * @param context
     * @param url
     * @param accidentId
     * @param handler
     */
    @Override
    public void cancelAccident(Context context, String url, String tag, String accidentId, final ModelRespHandler handler) {
        try {
            // The empty entity is still passed to HttpReq.get. Any exception thrown while building
            // it or starting the request is only printed, and the handler then receives no
            // callback.
            StringEntity stringEntity = new StringEntity("");
            // The id becomes a path segment: base ".../accident" with id "A1" gives
            // ".../accident/A1", and a null id gives ".../null".
            HttpReq.get(context, url + "/" + accidentId, stringEntity, tag, new HttpRespHandler() {
                @Override
                public void onSuccess(String statusCode, Object response) {
                    handler.onSuccess(statusCode, response);
                }

                @Override
                public void onFailed(String errCode, String errText) {
                    handler.onFailed(errCode, errText);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
