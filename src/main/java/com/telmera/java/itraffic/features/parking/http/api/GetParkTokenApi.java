package com.telmera.java.itraffic.features.parking.http.api;

import com.telmera.java.itraffic.features.parking.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Asks the parking service for the token that its car park queries need.
 */
public class GetParkTokenApi extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The timestamp is taken per request and goes both into the query and into the sign, so
        // the two always agree.
        long timestamp = System.currentTimeMillis();
        return retrofit.create(Server.class).getToken("YOUR_APP_KEY", timestamp, MySecret.getSign(timestamp));
    }
}
