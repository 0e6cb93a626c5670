/*
 * Builds the traffic-violation query: after the caller sets userId, realName and sfzmhm,
 * getObservable fills a new QueryBody with them plus the app key, a timestamp and the sign for
 * that timestamp, and posts it through Server.queryTrafficPeccancy. The fields and signing steps
 * match the other QueryBody requests; only the endpoint called at the end differs.
 */
package com.telmera.java.itraffic.features.querycar.http.api;

import com.telmera.java.itraffic.features.bean.body.QueryBody;
import com.telmera.java.itraffic.features.querycar.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/***
 * 交通违法信息查询 接口
 */
public class QueryTrafficPeccancyApi extends BaseApi
{
    private long userId;

    private String sfzmhm;

    private String realName;

    public String getSfzmhm() {
        return sfzmhm;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit)
    {
        Server server = retrofit.create(Server.class);
        QueryBody queryBody = new QueryBody();
        queryBody.setUserId(userId);
        // The sign is built from the same millis later stored as the timestamp, keeping the pair
        // consistent within one request.
        long millis = System.currentTimeMillis();
        String sign = MySecret.getSign(millis);
        queryBody.setAppKey("YOUR_APP_KEY");
        queryBody.setSign(sign);
        queryBody.setTimestamp(millis);
        queryBody.setRealName(realName);
        queryBody.setSfzmhm(sfzmhm);
        return server.queryTrafficPeccancy(queryBody);
    }
}
