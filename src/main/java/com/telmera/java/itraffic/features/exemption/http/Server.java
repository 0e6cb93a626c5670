/*
 * Retrofit service for the exemption feature: one POST with no arguments that fetches the area
 * list, and one that posts an ExemptionBody as the JSON request body. Both emit the raw response
 * string.
 */
package com.telmera.java.itraffic.features.exemption.http;

import com.telmera.java.itraffic.views.mvp.model.body.ExemptionBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    @POST("/ice-app/v1/jurisdictions/getAreaList")
    Observable<String> getAreaList();

    @POST("/ice-app/v1/police/online/addExemptionInspection")
    Observable<String> addExemptionInspection(@Body ExemptionBody body);
}
