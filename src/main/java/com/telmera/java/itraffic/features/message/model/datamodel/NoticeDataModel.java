/*
 * Fetches pages of notices and hands the parsed results to a LoadListener. getNotices stores the
 * listener, sets type and page on its single MsgListApi and starts the request. The HTTP manager
 * then calls onNext or onError on this object, which the constructor registered with it. Only
 * responses whose status is SUCCESS reach loadSuccess.
 */
package com.telmera.java.itraffic.features.message.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.bean.NoticeBean;
import com.telmera.java.itraffic.features.message.http.api.MsgListApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class NoticeDataModel extends BaseDataModel implements HttpOnNextListener {

    private MsgListApi api;

    public NoticeDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        api = new MsgListApi();
        // From here on, responses to requests made through this manager arrive in onNext and
        // onError below.
        httpManager.setOnNextListener(this);
    }
    public void getNotices(String type,int page, LoadListener listener){
        this.listener = listener;
        this.api.setType(type);
        this.api.setPage(page);
        // With no listener nothing would receive the result, so no request is sent.
        if (listener != null) {
            httpManager.doHttpDeal(api);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogUtils.i(resulte);
        // Responses tagged with another API's method are ignored.
        if (method.equals(api.getMethod())) {
            MsgSelectAllRespond rep = gson.fromJson(resulte, MsgSelectAllRespond.class);
            // With any other status the response is only logged, and the listener gets neither
            // success nor failure.
            if (rep.getStatus().equals("SUCCESS")) {
                listener.loadSuccess(rep.getResult(), NoticeBean.class);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // The listener is told first, so an empty list can show its empty view; the network toast
        // follows.
        listener.loadFailure(e.getMessage());
        ToastUtils.showLong(R.string.network_unavailable);
    }
}
