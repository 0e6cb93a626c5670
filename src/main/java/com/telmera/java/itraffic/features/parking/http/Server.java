package com.telmera.java.itraffic.features.parking.http;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The parking service (易停车): a token for the app, then the car parks near a point or by name.
 */
public interface Server {

    //获取易停车令牌
    @GET("/parking/v1/token")
    Observable<String> getToken(@Query("appKey") String appKey,
                                @Query("timestamp") long timestamp,
                                @Query("sign") String sign);

    //查询停车场列表
    @GET("/parking/v1/parkings")
    Observable<String> getParkings(@Query("token") String token,
                                   @Query("parkingName") String parkingName,
                                   @Query("positionLat") String positionLat,
                                   @Query("positionLong") String positionLong,
                                   @Query("rangeSize") String rangeSize);
}
