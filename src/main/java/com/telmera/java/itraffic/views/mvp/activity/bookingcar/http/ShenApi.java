/*
 * Declares form-encoded POST endpoints that Retrofit implements at runtime. Each call returns an
 * RxJava Observable that sends the request only when subscribed, and Gson maps the reply to a
 * typed bean or a raw JsonObject. Each @Field name becomes a form key, and a null argument leaves
 * that key out. Paths start with a slash, so they resolve from the base URL's host root.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar.http;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpRecodeBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpStationBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpTimeBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpXmBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShenApi {

 /**
  * Sends the user id with the plate and plate type; the reply stays an untyped JsonObject for the
  * caller to read.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/getReservationBasicInfo.do")
 Observable<JsonObject> getScore(@Field("userid") String userid, @Field("license_plate") String license_plate, @Field("plate_type") String plate_type);


 /**
  * Only the user id is sent; Gson maps the reply to HttpBean.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/getReservationVehicleList.do")
 Observable<HttpBean> getCars(@Field("userid") String userid);

 /**
  * The vehicle is identified by user id plus plate.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/deleteUserVehicle.do")
 Observable<JsonObject> delCar(@Field("userid") String userid, @Field("license_plate") String license_plate);

 /**
  * The parameter named license_no is sent under the engine_no key, because the key comes from the
  * annotation and not from the parameter name.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/saveReservationVehicle.do")
 Observable<JsonObject> addCar(@Field("userid") String userid, @Field("plate_type") String plate_type, @Field("license_plate") String license_plate, @Field("engine_no") String license_no);

 /**
  * Coordinates go as strings, so their format and precision are whatever the caller passes.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/getCheckSiteList.do")
 Observable<HttpStationBean> getStationList(@Field("lon") String lon, @Field("lat") String lat);

 @FormUrlEncoded
 @POST("/dataservice/api/getCheckSiteServiceProjectList.do")
 Observable<HttpXmBean> getFuWulist(@Field("company_id") String company_id);

 @FormUrlEncoded
 @POST("/dataservice/api/getReservationTimeList.do")
 Observable<HttpTimeBean> getTimelist(@Field("company_id") String company_id, @Field("reservation_date") String reservation_date);

 @FormUrlEncoded
 @POST("/dataservice/api/submitReservationTime.do")
 Observable<JsonObject> addCars(@Field("company_id") String company_id,@Field("reservation_time") String reservation_time, @Field("reservation_id") String reservation_id, @Field("license_plate") String license_plate,@Field("userid") String userid, @Field("phone") String phone);

 /**
  * Records are looked up by plate alone, with no user id.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/getReservationRecord.do")
 Observable<HttpRecodeBean> getRecord(@Field("license_plate") String license_plate);

 @FormUrlEncoded
 @POST("/dataservice/api/cancelReservationTime.do")
 Observable<JsonObject> delOrder(@Field("userid") String userid, @Field("license_plate") String license_plate, @Field("reservation_id") String reservation_id);

 /**
  * Takes the same three keys as delOrder; only the path differs.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/submitReservationArrive.do")
 Observable<JsonObject> getResult(@Field("userid") String userid, @Field("license_plate") String license_plate, @Field("reservation_id") String reservation_id);

 @FormUrlEncoded
 @POST("/dataservice/api/queryUserLevel.do")
 Observable<JsonObject> isvip(@Field("userid") String userid);

 /**
  * Sends all twelve fields in one form; a null argument drops its key from the body.
  */
 @FormUrlEncoded
 @POST("/dataservice/api/appUserModify.do")
 Observable<JsonObject> addvip(@Field("userid") String userid, @Field("hplx") String hplx, @Field("cphm") String cphm,@Field("sfzh") String sfzh,@Field("address") String address,@Field("phone") String phone,@Field("sfyjsz") String sfyjsz,@Field("jszh") String jszh,@Field("dabh") String dabh,@Field("hfd") String hfd,@Field("scan_url_z") String scan_url_z,@Field("scan_url_f") String scan_url_f);


}
