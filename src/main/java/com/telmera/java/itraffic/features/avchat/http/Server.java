/*
 * Retrofit interface with one POST endpoint that sends a QueryRequest as the body and returns the
 * raw response string.
 */
package com.telmera.java.itraffic.features.avchat.http;

import com.telmera.java.itraffic.features.bean.body.QueryRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    @POST("ice-accidents/v1/query/querySubmitterByAccidentId")
    Observable<String> querySubmitter(@Body QueryRequest queryRequest);
}
