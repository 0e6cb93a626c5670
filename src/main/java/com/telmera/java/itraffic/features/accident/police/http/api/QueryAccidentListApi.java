/*
 * Request wrapper for the paged police accident list. Callers set page and userId, and
 * getObservable packs them with the fixed limit, app key, timestamp and sign into the body posted
 * to the Server query endpoint.
 */
package com.telmera.java.itraffic.features.accident.police.http.api;

import com.telmera.java.itraffic.features.accident.police.http.Server;
import com.telmera.java.itraffic.features.bean.body.QueryCrrAccidentListByPoliceBody;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryAccidentListApi extends BaseApi {

    private int page;
    /**
     * Page size is fixed at 10 and has no setter; page stays 0 until setPage is called.
     */
    private int limit = 10;
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        QueryCrrAccidentListByPoliceBody body = new QueryCrrAccidentListByPoliceBody();
        body.setLimit(limit);
        body.setPage(page);
        body.setUserId(userId);
        body.setAppKey("YOUR_APP_KEY");
        // The same timestamp is signed and sent; setting the sign before the timestamp changes
        // neither value.
        long timestamp = System.currentTimeMillis();
        body.setSign(MySecret.getSign(timestamp));
        body.setTimestamp(timestamp);
        return server.queryCrrAccidentListByPolice(body);
    }
}
