/*
 * Retrofit service for the accident backend with two POST calls, one deleting an accident and one
 * querying a police user's accident list; each posts its body and emits the response as a raw
 * String.
 */
package com.telmera.java.itraffic.features.accident.police.http;

import com.telmera.java.itraffic.features.bean.body.DeleteAccidentBody;
import com.telmera.java.itraffic.features.bean.body.QueryCrrAccidentListByPoliceBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    @POST("/ice-accidents/v1/handle/del/accident")
    Observable<String> deleteAccident(@Body DeleteAccidentBody body);

    @POST("/ice-accidents/v1/query/queryAccidentListForPolice")
    Observable<String> queryCrrAccidentListByPolice(@Body QueryCrrAccidentListByPoliceBody body);
}
