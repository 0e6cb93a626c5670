/*
 * Loads the user's current study info and hands it to a LoadListener. getInfo configures the held
 * GetCrrStudyInfoApi and starts the request through HttpManager with this object as the callback.
 * onNext parses the reply with Gson, and onError reports a network failure to both the listener
 * and a toast. A successful reply with no result still reaches loadSuccess as a blank ResultBean,
 * so callers are not given a null result.
 */
package com.telmera.java.itraffic.features.onlinestudy.model.datamodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.features.onlinestudy.http.api.GetCrrStudyInfoApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class LearnInfoDataModel implements HttpOnNextListener {

    private HttpManager httpManager;
    private GetCrrStudyInfoApi studyInfoApi;
    private LoadListener listener;
    private long userId;

    public LearnInfoDataModel(HttpManager httpManager) {
        this.httpManager = httpManager;
        studyInfoApi = new GetCrrStudyInfoApi();
    }

    //获取学习信息
    public void getInfo(long userId, LoadListener loadListener) {
        this.userId = userId;
        long timeStamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timeStamp);
        studyInfoApi.setUserId(userId);
        studyInfoApi.setTimestamp(timeStamp);
        studyInfoApi.setSign(sign);
        listener = loadListener;
        // With a null listener the api is still configured but no request is made. This also means
        // onNext and onError never run for this call without a listener to notify.
        if (loadListener != null) {
            httpManager.setOnNextListener(this).doHttpDeal(studyInfoApi);
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        LogUtils.i(resulte);
        Gson gson = new Gson();
        // Only replies whose method tag matches the one reported by studyInfoApi are handled; any
        // other reply is ignored.
        if (mothead.equals(studyInfoApi.getMethod())) {
            OnlineStudyGetCrrStudyInfoRespond respond = gson.fromJson(resulte, OnlineStudyGetCrrStudyInfoRespond.class);
            // Any status other than "SUCCESS" only shows a toast and leaves the listener uncalled.
            if (respond.getStatus().equals("SUCCESS")) {
                OnlineStudyGetCrrStudyInfoRespond.ResultBean resultBean = respond.getResult();
                if (resultBean == null) {
                    OnlineStudyGetCrrStudyInfoRespond.ResultBean resultBean1 = new OnlineStudyGetCrrStudyInfoRespond.ResultBean();
                    listener.loadSuccess(resultBean1, GetCrrStudyInfoApi.class);
                    ToastUtils.showLong("暂无数据！");
                } else {
                    listener.loadSuccess(resultBean, GetCrrStudyInfoApi.class);
                }
            } else {
                ToastUtils.showLong("系统错误请稍后重试！");
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        listener.loadFailure("网络错误请稍后重试！");
        ToastUtils.showLong("网络错误请稍后重试！");
    }
}
