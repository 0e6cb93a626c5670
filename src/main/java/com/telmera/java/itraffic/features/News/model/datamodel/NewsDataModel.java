/*
 * Fetches a page of news bulletins through HttpManager and hands a successful, parsed response to
 * the caller's LoadListener. getNews stores type and page on one reusable NewsListApi and
 * remembers the listener; HttpManager later calls onNext or onError on this object. Only one
 * listener is held at a time, so a later getNews replaces the target of any earlier pending
 * result.
 */
package com.telmera.java.itraffic.features.News.model.datamodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.features.News.http.api.NewsListApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

/**
 * 新闻列表数据相关,使用HttpManager向服务器请求数据并返回结果<br> *
 */

public class NewsDataModel implements HttpOnNextListener {

    private HttpManager httpManager;

    private NewsListApi newsListApi;

    //回调接口
    private LoadListener loadListener;

    public NewsDataModel(HttpManager httpManager) {
        this.httpManager = httpManager;
        newsListApi = new NewsListApi();
    }

    //供外部调用获取新闻数据的接口
    public void getNews(int type, int page, LoadListener listListener) {
        newsListApi.setType(type);
        newsListApi.setPage(page);
        this.loadListener = listListener;
        // With a null listener the type and page are still stored but no request is sent.
        if(listListener != null) {
            httpManager.setOnNextListener(this).doHttpDeal(newsListApi);
        }

    }

    @Override
    public void onNext(String resulte, String method) {
        LogUtils.i(resulte);
        Gson gson = new Gson();
        // Responses for other methods are ignored; a parsed body whose status is not SUCCESS shows
        // a toast instead of reaching the listener.
        if (method.equals(newsListApi.getMethod())) {
            BullentinListTypeRespond respond = gson.fromJson(resulte, BullentinListTypeRespond.class);

            if(respond.getStatus().equals("SUCCESS")) {
                loadListener.loadSuccess(respond,NewsListApi.class);
            }else {
                ToastUtils.showLong("系统错误请稍后重试！");
            }
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.showLong("网络错误请稍后重试！");
    }
}
