/*
 * Retrofit endpoint that posts an UpdataUserInfoBody to the user-info update path and emits the
 * server's reply as a String.
 */
package com.telmera.java.itraffic.features.userinfo.http;

import com.telmera.java.itraffic.features.bean.body.UpdataUserInfoBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {

    /**
     * 修改用户信息
     */
    @POST("/appUser/v1/user/updateinfo")
    Observable<String> updateUserInfo(@Body UpdataUserInfoBody body);
}
