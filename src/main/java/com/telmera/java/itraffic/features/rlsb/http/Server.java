/*
 * Declares the multipart upload used for real-name verification: the user's ID, name, ID card
 * number, the common app key, sign and timestamp, and a face photo are each sent as separate form
 * parts, and the raw response body is emitted as a string.
 */
package com.telmera.java.itraffic.features.rlsb.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The face photo part name embeds escaped quotes, so the part header gains a filename attribute of
 * image.jpg and the server receives the photo as a file upload.
 */
public interface Server {

    //实名认证请求
    @Multipart
    @POST("/appUser/v1/user/realNameCertification")
    Observable<String> realNameCertification(
                                             @Part("userId") long userId,
                                             @Part("realName") String realName,
                                             @Part("idCard") String idCard,
                                             @Part("appKey") String appKey,
                                             @Part("sign") String sign,
                                             @Part("timestamp") long timestamp,
                                             @Part("facePhoto\"; filename=\"image.jpg\"") RequestBody file);

}
