/*
 * Declares the Retrofit endpoints for the accident flow. Three of them post a single body object,
 * serialized by whatever converter the Retrofit instance carries. The other two are multipart
 * uploads that send form fields plus a map of file parts. Each api class gets an implementation
 * through retrofit.create inside its getObservable. Every method returns an Observable<String>
 * holding the raw response text, so parsing is left to whoever subscribes.
 */
package com.telmera.java.itraffic.features.accident.commonUser.http;

import com.telmera.java.itraffic.features.bean.body.GetAccidentIdBody;
import com.telmera.java.itraffic.features.bean.body.QueryCrrAccidentByUserBody;
import com.telmera.java.itraffic.features.bean.body.QueryIsInMainCityBody;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface Server {
    /**
     * The paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * ignores any path segment the base URL has.
     */
    @POST("/ice-app/v1/jurisdictions/queryIsInMainCity")
    Observable<String> queryIsInMainCity(@Body QueryIsInMainCityBody body);

    @POST("/ice-accidents/v1/handle/gen/accident")
    Observable<String> getAccidentId(@Body GetAccidentIdBody body);

    @POST("/ice-accidents/v1/query/queryCrrAccidentByUser")
    Observable<String> queryCrrAccidentByUser(@Body QueryCrrAccidentByUserBody body);

    @Multipart
    @POST("/ice-accidents/v1/handle/gen/litigant")
    Observable<String> upLoadAccidentMessage(@Part("userId") long userId,
                                           @Part("appKey") String appKey,
                                           @Part("sign") String sign,
                                           @Part("timestamp") String timestamp,
                                           @Part("accidentId") String accidentId,
                                           @Part("ownName") String ownName,
                                           @Part("ownPhone") String ownPhone,
                                           @Part("ownCheckCode") String ownCheckCode,
                                           @Part("ownCheckCodeId") String ownCheckCodeId,
                                           @Part("ownIdCard") String ownIdCard,
                                           @Part("toName") String toName,
                                           @Part("toPhone") String toPhone,
                                           @Part("toCheckCode") String toCheckCode,
                                           @Part("toCheckCodeId") String toCheckCodeId,
                                           @Part("toIdCard") String toIdCard,
                                           @PartMap Map<String,RequestBody> imgs);

    /**
     * Same form layout as the litigant upload, but it adds the coordinates as doubles, an int
     * isHighSpeed flag and a deviceType string, which UploadPhotoApi fills with android.
     */
    @Multipart
    @POST("/ice-accidents/v1/handle/update/accident")
    Observable<String> upLoadAccidentPhoto(@Part("userId") long userId,
                                           @Part("appKey") String appKey,
                                           @Part("sign") String sign,
                                           @Part("timestamp") String timestamp,
                                           @Part("accidentId") String accidentId,
                                           @Part("locationX") double locationX,
                                           @Part("locationY") double locationY,
                                           @Part("accidentDistrict") String accidentDistrict,
                                           @Part("accidentStreet") String accidentStreet,
                                           @Part("accidentAddress") String accidentAddress,
                                           @Part("weather") String weather,
                                           @Part("isHighSpeed") int isHighSpeed,
                                           @Part("deviceType") String deviceType,
                                           @PartMap Map<String,RequestBody> imgs);
}
