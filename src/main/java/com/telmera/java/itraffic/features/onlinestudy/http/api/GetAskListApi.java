/*
 * Describes the request for the question list of one library. Callers set libId, then
 * getObservable fills a GetAskListBody with the app key, a fresh timestamp and its sign, and posts
 * it through Server.getItemList.
 */
package com.telmera.java.itraffic.features.onlinestudy.http.api;

import com.telmera.java.itraffic.features.body.GetAskListBody;
import com.telmera.java.itraffic.features.onlinestudy.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAskListApi extends BaseApi{

    private long libId;
    private String appKey = "YOUR_APP_KEY";
    private String sign;
    private long timestamp;

    public long getLibId() {
        return libId;
    }

    public void setLibId(long libId) {
        this.libId = libId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        GetAskListBody loginBody = new GetAskListBody();
        // The timestamp and sign are computed here on every call. The values held through setSign
        // and setTimestamp are therefore not the ones the body carries.
        long timeData = System.currentTimeMillis();
        loginBody.setAppKey(appKey);
        loginBody.setSign(MySecret.getSign(timeData));
        loginBody.setTimestamp(timeData);
        loginBody.setLibId(libId);
        return server.getItemList(loginBody);
    }
}
