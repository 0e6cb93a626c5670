/*
 * Builds the check of whether an area code lies in a main city. The caller sets areaCode, and
 * getObservable signs with the current time and posts it in a QueryIsInMainCityBody.
 */
package com.telmera.java.itraffic.features.accident.commonUser.http.api;

import com.telmera.java.itraffic.features.accident.commonUser.http.Server;
import com.telmera.java.itraffic.features.bean.body.QueryIsInMainCityBody;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryIsInMainCityApi extends BaseApi{
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server=retrofit.create(Server.class);

        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);
        QueryIsInMainCityBody body=new QueryIsInMainCityBody();
        // areaCode is passed through without checks, so an unset field goes into the body as null.
        body.setAreaCode(areaCode);
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(sign);
        body.setTimestamp(timestamp);

        return server.queryIsInMainCity(body);
    }
}
