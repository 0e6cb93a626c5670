/*
 * Declares the Retrofit endpoint that POSTs a violation-code request body and returns the raw
 * response text as an RxJava Observable.
 */
package com.telmera.java.itraffic.features.illegalcodequery.http;

import com.telmera.java.itraffic.features.bean.body.GetIllegalTypeBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    /**
     * 根据违法代码查询
     */
    @POST("/ice-app/v1/illegal/getIllegalTypeByIllegalCode")
    Observable<String> getIllegalTypeByIllegalCode(@Body GetIllegalTypeBody body);
}
