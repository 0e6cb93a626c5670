/*
 * Builds the driving-licence query: userId, sfzmhm and realName set on this object are copied by
 * getObservable into a QueryBody with the app key, a timestamp and its sign, which is then posted
 * through Server.queryDrivingLicense. The body matches the one QueryCarApi builds; only the
 * endpoint differs.
 */
package com.telmera.java.itraffic.features.querycar.http.api;

import com.telmera.java.itraffic.features.bean.body.QueryBody;
import com.telmera.java.itraffic.features.querycar.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/***
 * 查询驾驶证信息
 */
public class QueryDrivingLicenseApi extends BaseApi {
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
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        QueryBody queryBody = new QueryBody();
        queryBody.setUserId(userId);
        // A single timestamp is shared by the sign and the timestamp field; taking a second
        // reading could leave them mismatched.
        long millis = System.currentTimeMillis();
        String sign = MySecret.getSign(millis);
        queryBody.setAppKey("YOUR_APP_KEY");
        queryBody.setSign(sign);
        queryBody.setTimestamp(millis);
        // Unset fields stay null and are sent that way, because getObservable does no validation.
        queryBody.setSfzmhm(sfzmhm);
        queryBody.setRealName(realName);
        return server.queryDrivingLicense(queryBody);
    }
}
