/*
 * Builds the query for a user's accidents. The caller sets userId, and getObservable signs with
 * the current time and posts a QueryCrrAccidentByUserBody, returning the raw response Observable.
 */
package com.telmera.java.itraffic.features.accident.commonUser.http.api;

import com.telmera.java.itraffic.features.accident.commonUser.http.Server;
import com.telmera.java.itraffic.features.bean.body.QueryCrrAccidentByUserBody;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryCrrAccidentByUserApi extends BaseApi{
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server=retrofit.create(Server.class);
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);

        // userId stays 0 if setUserId was never called, and it is sent as is.
        QueryCrrAccidentByUserBody body=new QueryCrrAccidentByUserBody();

        body.setUserId(userId);
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(sign);
        body.setTimestamp(timestamp);

        return server.queryCrrAccidentByUser(body);
    }
}
