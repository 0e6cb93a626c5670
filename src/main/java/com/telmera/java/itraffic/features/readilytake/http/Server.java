/*
 * Declares the Retrofit endpoints for the report feature. Each call yields the raw response body
 * as a String Observable, which the API classes build and the data models parse with Gson.
 */
package com.telmera.java.itraffic.features.readilytake.http;

import com.telmera.java.itraffic.views.mvp.model.body.MsgUpdateBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Server {

    /**
     * The filters and the appKey, sign and timestamp values all go as query parameters even though
     * this is a POST. Retrofit leaves a null status out of the URL.
     */
    @POST("/ice-app/v1/picRecord/getIllegalReportList")
    Observable<String> getIllegalReportList(
            @Query("userId") long userId,
            @Query("userName") String userName,
            @Query("status") Integer status,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("timestamp") String timestamp);

    /**
     * Every argument becomes a path segment, so Retrofit rejects a null value for any of them.
     */
    @GET("/ice-app/v1/picRecord/getIllegalReportDetail/{oddNo}/{appKey}/{sign}/{timestamp}")
    Observable<String> getIllegalReportDetail(
            @Path("oddNo") String oddNo,
            @Path("appKey") String appKey,
            @Path("sign") String sign,
            @Path("timestamp") String timestamp);

    @POST("/ice-app/v1/msg/update")
    Observable<String> getMsgUpdate(@Body MsgUpdateBody msgUpdateBody);
}
