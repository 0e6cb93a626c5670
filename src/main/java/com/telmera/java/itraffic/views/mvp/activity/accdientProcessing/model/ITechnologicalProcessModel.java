/*
 * Declares one asynchronous call that cancels an accident, taking the endpoint URL and content
 * type from the caller. Both result presenters use it.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public interface ITechnologicalProcessModel {
    void cancelAccident(Context context, String url, String type, String accidentId, ModelRespHandler handler);
}
