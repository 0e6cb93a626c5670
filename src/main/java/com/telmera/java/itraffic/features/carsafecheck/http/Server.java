/*
 * Retrofit service for the car safety check feature: a single GET that puts app key, signature and
 * timestamp into the URL path and emits the response body as a raw string.
 */
package com.telmera.java.itraffic.features.carsafecheck.http;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Server {

    @GET("/ice-app/v1/police/online/queryProvinceCityList/{appKey}/{sign}/{timestamp}")
    Observable<String> queryProvinceCityList(@Path("appKey") String appKey, @Path("sign") String sign,
                                             @Path("timestamp") String timestamp);
}
