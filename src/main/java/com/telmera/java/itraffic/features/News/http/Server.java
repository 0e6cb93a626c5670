/*
 * Retrofit declaration of the bulletin list request: a POST whose bulletin type appears both in
 * the path and as a query parameter, alongside paging and signing parameters, returning the raw
 * response body as a string.
 */
package com.telmera.java.itraffic.features.News.http;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 新闻列表网络访问接口<br> *
 */

public interface Server {
    @POST("/ice-app/v1/news/bulletin/list/{bulletinType}")
    Observable<String> handBulletinListType(@Path("bulletinType") int bulletinType
            , @Query("bulletinType") int bulletinType2
            , @Query("page") int page
            , @Query("limit") int limit
            , @Query("appKey") String appKey
            , @Query("sign") String sign
            , @Query("timestamp") long timestamp);
}
