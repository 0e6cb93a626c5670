/*
 * Declares a single asynchronous call that locks an accident for a given user and delivers the
 * result to a ModelRespHandler.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public interface IGuideFixDutyWaitModel {
    void lockAccident(Context context, String accidentId, String userId, String chName, ModelRespHandler handler);
}
