/*
 * Declares the two POST endpoints of the question feedback feature; each sends a request body
 * object as JSON and returns the raw response text as an RxJava Observable.
 */
package com.telmera.java.itraffic.features.questionfeedback.http;

import com.telmera.java.itraffic.features.bean.body.ProblemFeedbackBody;
import com.telmera.java.itraffic.features.bean.body.SpinnerTypeBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {

    @POST("/ice-app/v1/report/addProblemFeedback")
    Observable<String> problemFeedback(@Body ProblemFeedbackBody body);

    @POST("/ice-app/v1/dictionary/getCodeListByType")
    Observable<String> getCodeListByType(@Body SpinnerTypeBody body);


}
