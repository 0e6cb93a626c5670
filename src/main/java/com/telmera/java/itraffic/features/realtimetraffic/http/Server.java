/*
 * Declares the Retrofit endpoint that posts a signed request body and returns the raw response as
 * a string.
 */
package com.telmera.java.itraffic.features.realtimetraffic.http;

import com.telmera.java.itraffic.base.BaseBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    //获取设备列表信息
    @POST("/ice-app/v1/realTimeTraffic/getDeviceList")
    Observable<String> getDeviceList(@Body BaseBody baseBody);
}
