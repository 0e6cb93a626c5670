/*
 * Builds the service-location list request, which carries only the common app key, timestamp and
 * sign.
 */
package com.telmera.java.itraffic.features.todonetwork.http.api;

import com.telmera.java.itraffic.base.BaseBody;
import com.telmera.java.itraffic.features.todonetwork.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryBusinessNodeListApi extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server iMoocService = retrofit.create(Server.class);
        BaseBody baseBody = new BaseBody();
        baseBody.setAppKey("YOUR_APP_KEY");
        // One timestamp value is stored in the body and also signed, so the two always agree.
        long timestamp = System.currentTimeMillis();
        baseBody.setTimestamp(timestamp);
        baseBody.setSign(MySecret.getSign(timestamp));

        return iMoocService.queryBusinessNodeList(baseBody);
    }
}
