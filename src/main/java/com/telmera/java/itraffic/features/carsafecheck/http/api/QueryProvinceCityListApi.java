/*
 * Builds the province and city list request that the HTTP manager runs. getObservable creates the
 * Retrofit service from the Server interface, signs the current time and passes the fixed app key
 * with both values.
 */
package com.telmera.java.itraffic.features.carsafecheck.http.api;

import com.telmera.java.itraffic.features.carsafecheck.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryProvinceCityListApi extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        // Read once so that the signature and the timestamp path segment come from the same
        // millisecond value; two separate reads could differ.
        long ts = System.currentTimeMillis();
        return server.queryProvinceCityList("YOUR_APP_KEY", MySecret.getSign(ts), ts + "");
    }
}
