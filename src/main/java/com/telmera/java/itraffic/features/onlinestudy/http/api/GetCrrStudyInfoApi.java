/*
 * Describes the request for a user's current study info. The user id set beforehand goes into a
 * CrrStudyInfoBody with the app key and a sign made from the current time, and getObservable posts
 * it through Server.getCrrStudyInfo.
 */
package com.telmera.java.itraffic.features.onlinestudy.http.api;

import com.telmera.java.itraffic.features.body.CrrStudyInfoBody;
import com.telmera.java.itraffic.features.onlinestudy.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCrrStudyInfoApi extends BaseApi{

    private long userId;
    private String appKey = "YOUR_APP_KEY";
    private String sign;
    private long timestamp;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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
        CrrStudyInfoBody loginBody = new CrrStudyInfoBody();
        // Each call stamps its own time and derives the sign from that same value. The body's
        // timestamp and sign therefore stay paired whatever setTimestamp or setSign held.
        long timeData = System.currentTimeMillis();
        loginBody.setUserId(userId);
        loginBody.setAppKey(appKey);
        loginBody.setSign(MySecret.getSign(timeData));
        loginBody.setTimestamp(timeData);
        return server.getCrrStudyInfo(loginBody);
    }
}
