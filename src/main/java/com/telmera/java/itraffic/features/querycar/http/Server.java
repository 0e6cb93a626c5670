/*
 * Retrofit service interface: each method POSTs its body object as the request body to a fixed
 * relative path and returns the raw response text as an RxJava Observable, leaving parsing to
 * callers. Three endpoints share QueryBody, while the licence-examination call takes its own body
 * type.
 */
package com.telmera.java.itraffic.features.querycar.http;

import com.telmera.java.itraffic.features.bean.body.DriversLicenseExaminationBody;
import com.telmera.java.itraffic.features.bean.body.QueryBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    @POST("/appUser/v1/user/queryCar")
    Observable<String> queryCar(@Body QueryBody queryBody);

    @POST("/appUser/v1/user/queryTrafficPeccancy")
    Observable<String> queryTrafficPeccancy(@Body QueryBody queryBody);

    @POST("/appUser/v1/user/queryDrivingLicense")
    Observable<String> queryDrivingLicense(@Body QueryBody queryBody);

    @POST("/appUser/v1/user6To1/driversLicenseExamination")
    Observable<String> driversLicenseExamination(@Body DriversLicenseExaminationBody driversLicenseExaminationBody);

}
