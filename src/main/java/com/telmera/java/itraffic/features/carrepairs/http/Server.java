/*
 * Declares the Retrofit POST endpoint that sends a CarRepairListBody as the request body and emits
 * the raw response text through an RxJava Observable.
 */
package com.telmera.java.itraffic.features.carrepairs.http;

import com.telmera.java.itraffic.features.body.CarRepairListBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {

    //  汽车送修  车店列表
    @POST("/ice-app/v1/carRepair/getCarRepairEnterpriseList")
    Observable<String> getCarRepairEnterpriseList(@Body CarRepairListBody body);

}
