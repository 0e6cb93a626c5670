/*
 * Retrofit endpoint that posts a UserLoginBody to the password-check path and emits the reply body
 * as a String.
 */
package com.telmera.java.itraffic.features.pattern.http;

import com.telmera.java.itraffic.views.mvp.model.body.UserLoginBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {
    @POST("/appUser/v1/user/checkPassword")
    Observable<String> checkPassword(@Body UserLoginBody body);

}
