/*
 * Request builder for the car query: callers fill userId, realName and sfzmhm through setters, and
 * getObservable copies them into a new QueryBody along with the app key, a timestamp and a sign
 * derived from that timestamp, then calls Server.queryCar. Each call to getObservable builds a
 * fresh body with a fresh timestamp.
 */
package com.telmera.java.itraffic.features.querycar.http.api;

import com.telmera.java.itraffic.features.bean.body.QueryBody;
import com.telmera.java.itraffic.features.querycar.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryCarApi extends BaseApi
{
    private long   userId;
    private String realName;
    private String sfzmhm;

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
        // The sign is computed from this exact millisecond value, which is also sent as the
        // timestamp, so both describe the same instant.
        long millis  = System.currentTimeMillis();
        String sign = MySecret.getSign(millis);
        queryBody.setAppKey("YOUR_APP_KEY");
        queryBody.setSign(sign);
        queryBody.setTimestamp(millis);
        // No check is made here, so null realName or sfzmhm values go into the body as they are.
        queryBody.setRealName(realName);
        queryBody.setSfzmhm(sfzmhm);
        return server.queryCar(queryBody);
    }
}
