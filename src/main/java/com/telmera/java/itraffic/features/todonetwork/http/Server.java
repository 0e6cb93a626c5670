/*
 * Declares the POST that lists service locations, sending the signed common body as the request
 * body.
 */
package com.telmera.java.itraffic.features.todonetwork.http;

import com.telmera.java.itraffic.base.BaseBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {

    //查询办事网点
    @POST("/ice-app/v1/news/bulletin/queryBusinessNodeList")
    Observable<String> queryBusinessNodeList(
            @Body BaseBody body);
}
