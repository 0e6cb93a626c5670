/*
 * Requests one page of the user's report list through the HttpManager and parses the JSON reply
 * into a list response. The constructor makes this object the manager's response listener, and
 * getNotices stores the LoadListener that onNext and onError call back.
 */
package com.telmera.java.itraffic.features.readilytake.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.readilytake.http.api.ReadilyTakeListApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyListRespond;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

/**
 * Fetches one page of the report list and relays the parsed result to the listener.
 */
public class ReadilyTakeDataModel extends BaseDataModel implements HttpOnNextListener {

    private ReadilyTakeListApi listApi;

    public ReadilyTakeDataModel(Context context, HttpManager manager) {
        super(context, manager);
        listApi = new ReadilyTakeListApi();
        manager.setOnNextListener(this);
    }

    public void getNotices(Integer status, int page, LoadListener listener) {
        this.listener = listener;
        // Page and status are written onto the shared API object just before sending; a null
        // listener means no request is made.
        listApi.setPage(page);
        listApi.setStatus(status);
        if (listener != null) {
            httpManager.doHttpDeal(listApi);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogUtils.i(resulte);
        // The reply is handled only when its method name matches the list API, so other calls on
        // the manager pass through untouched.
        if (method.equals(listApi.getMethod())){
            MyReadilyListRespond myReadilyListRespond = gson.fromJson(resulte, MyReadilyListRespond.class);
            // Only the exact status SUCCESS yields loadSuccess with the result bean; anything else
            // passes the server's reason to loadFailure.
            if(myReadilyListRespond.getStatus().equals("SUCCESS")){
                listener.loadSuccess(myReadilyListRespond.getResult(), null);
            }else{
                listener.loadFailure(myReadilyListRespond.getReason());
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Request errors reach the listener as the message of the exception's cause.
        listener.loadFailure(e.getCause().getMessage());
    }
}
