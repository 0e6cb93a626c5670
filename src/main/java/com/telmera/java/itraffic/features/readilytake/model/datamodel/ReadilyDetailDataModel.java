/*
 * Sends the detail request through the HttpManager and turns its JSON reply into either
 * loadSuccess with the result bean or loadFailure with the server's reason. The constructor
 * registers this object as the manager's response listener, and getNotices stores the LoadListener
 * that both callbacks later use.
 */
package com.telmera.java.itraffic.features.readilytake.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.readilytake.http.api.ReadilyTakeDetailApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyDetailRespond;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

/**
 * Fetches one report's detail and relays the parsed result to the listener.
 */
public class ReadilyDetailDataModel extends BaseDataModel implements HttpOnNextListener {

    private ReadilyTakeDetailApi detailApi;

    public ReadilyDetailDataModel(Context context, HttpManager manager) {
        super(context, manager);
        detailApi = new ReadilyTakeDetailApi();
        manager.setOnNextListener(this);
    }

    public void getNotices(String deviceNo, LoadListener listener) {
        this.listener = listener;
        // The report number is set on the single reused API object before each send; with a null
        // listener nothing is sent.
        detailApi.setNumber(deviceNo);
        if (listener != null) {
            httpManager.doHttpDeal(detailApi);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogUtils.i(resulte);
        // Replies for other API methods on the same manager are ignored by comparing method names.
        if (method.equals(detailApi.getMethod())){
            MyReadilyDetailRespond myReadilyDetailRespond = gson.fromJson(resulte, MyReadilyDetailRespond.class);
            // Only the exact status SUCCESS counts as success; any other status forwards the
            // reason text instead.
            if(myReadilyDetailRespond.getStatus().equals("SUCCESS")){
                listener.loadSuccess(myReadilyDetailRespond.getResult(), null);
            }else{
                listener.loadFailure(myReadilyDetailRespond.getReason());
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Request errors reach the listener as the message of the exception's cause.
        listener.loadFailure(e.getCause().getMessage());
    }
}
