/*
 * Retrofit service for the ecard feature: a single POST that sends sfzmhm and realName as query
 * parameters and emits the raw response string.
 */
package com.telmera.java.itraffic.features.ecard.http;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Server {
    @POST("/ice-app/v1/user/queryDrivingLicense")
    Observable<String> queryDrivingLicense(@Query("sfzmhm") String sfzmhm, @Query("realName") String realName);
}
