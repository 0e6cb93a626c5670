/*
 * Request description handed to HttpManager for one page of bulletins; it holds the type and page
 * set by NewsDataModel and turns them into a Server call in getObservable.
 */
package com.telmera.java.itraffic.features.News.http.api;

import com.telmera.java.itraffic.features.News.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 新闻列表网络接口<br> *
 */

public class NewsListApi extends BaseApi {

    private int type;
    private int page;
    /**
     * Page size; NewsViewModel also divides the server total by 10 when counting pages.
     */
    private int limit=10;
    private String appKey = "YOUR_APP_KEY";
    /**
     * Timestamp and sign are fixed when the object is built, so every request sent through this
     * instance reuses the same pair.
     */
    private long timestamp = System.currentTimeMillis();
    private String sign = MySecret.getSign(timestamp);

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The type is passed twice because Server needs it both as path segment and as query
        // parameter.
        return retrofit.create(Server.class).handBulletinListType(type
                , type
                , page
                , limit
                , appKey
                , sign
                , timestamp);
    }
}
