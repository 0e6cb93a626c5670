/*
 * Declares the GET endpoint for the top-ten ranking. The violation type, app key, signature and
 * timestamp all go in the URL path.
 */
package com.telmera.java.itraffic.features.ranking.http;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Server {



    /**
     * 违法排名
     */
    @GET("/ice-app/v1/police/online/queryIllegalTop10/{illegalType}/{appKey}/{sign}/{timestemp}")
    Observable<String> getRankingList(@Path("illegalType") int illegalType,@Path("appKey")String appKey,@Path("sign")String sign,@Path("timestemp")String timestemp);


}
