/*
 * Retrofit service interface declaring the app's HTTP calls to the traffic server: ads, app
 * updates, parking, push and message records, code tables, login tokens, vehicle and license
 * lookups, violation and accident queries, bulletins, photo uploads and user bindings. Retrofit
 * fills each request from the annotated path, query, header and body parameters. The converter on
 * the Retrofit instance turns each response into the declared Respond type. Every method returns
 * an RxJava 1 Observable, so the instance needs a matching call adapter, and nothing is sent until
 * something subscribes. Some calls take an Authorization header argument; if that value is null,
 * Retrofit leaves the header out.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.features.bean.GetCodeListByTypeRespond;
import com.telmera.java.itraffic.features.bean.body.SpinnerTypeBody;
import com.telmera.java.itraffic.views.mvp.model.body.AdAllBody;
import com.telmera.java.itraffic.views.mvp.model.body.AppUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.body.AuthRefreshBody;
import com.telmera.java.itraffic.views.mvp.model.body.AuthUserIconBody;
import com.telmera.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.telmera.java.itraffic.views.mvp.model.body.MotorInfoBody;
import com.telmera.java.itraffic.views.mvp.model.body.MsgSelectAllBody;
import com.telmera.java.itraffic.views.mvp.model.body.MsgUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.body.MsgnoReadBody;
import com.telmera.java.itraffic.views.mvp.model.body.PamadengBody;
import com.telmera.java.itraffic.views.mvp.model.body.ParkingBody;
import com.telmera.java.itraffic.views.mvp.model.body.PushInfoBody;
import com.telmera.java.itraffic.views.mvp.model.body.ShootAddImageBody;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserDriverLicenseBoundBody;
import com.telmera.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserInfoBody;
import com.telmera.java.itraffic.views.mvp.model.body.VehicleQueryInfoBody;
import com.telmera.java.itraffic.views.mvp.model.body.ViolateViolationBody;
import com.telmera.java.itraffic.views.mvp.model.body.lllegalQueryBody;
import com.telmera.java.itraffic.views.mvp.model.respond.AccidentsHistryRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.AppUpdateRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.AuthRefreshRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.AuthUserIconRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListDetailRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListImgRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.BulletinTypeReapond;
import com.telmera.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalCodeResponse;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalCrossingRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalHistryRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalInfoByIdRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalQueryRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgNoReadCountRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgUpdateRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.PaomadengRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.ParkingRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.PushInfoRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.QueryUserDriverLicenseRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.QueryUserVehicleRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.RoadAccidentsInfoRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.RoadAccidentsRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.ShootAddImageRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserDriverLicenseBoundRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserInfoRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserQueryUserInfoRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.VehicleQueryInfoRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.ViolateViolationRespond;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths without a leading slash resolve under the base URL's path, while paths starting with a
 * slash replace that path from the host root. With a base path of /ice-app/v1/, AD/selectAll goes
 * to /ice-app/v1/AD/selectAll, but /auth/refresh stays /auth/refresh. Some endpoints appear twice
 * with different response types. For example, queryRoadAccidents(long) and queryIllegalHistry
 * share one collectionTime path, so the same response is parsed into whichever type the caller
 * picks. handBulletinListType fills its path and its bulletinType query separately: 2, 2, 1, 10
 * gives news/bulletin/list/2?bulletinType=2&page=1&limit=10.
 */
public interface ITrafficApi {

    /**
     * 查询广告
     *
     * @param adAllBody
     * @return
     */
    @POST("AD/selectAll")
    Observable<AdAllRespond> getAdAll(@Body AdAllBody adAllBody);

    /**
     * 查询app升级版本
     *
     * @param appUpdateBody {@link AppUpdateBody}
     * @return
     */
    @POST("appUpdate/select")
    Observable<AppUpdateRespond> getAppUpdate(@Body AppUpdateBody appUpdateBody);

    /**
     * 车辆信息登记
     *
     * @param motorInfoBody  {@link MotorInfoBody}
     * @return
     */
    @POST("/ice-6to1/v1/vehicle/get3byfdjh")
    Observable<MotorInfoDetailRespond> doMyCarbyfdjh(@Body MotorInfoBody motorInfoBody);


    /**
     * 查询停车场
     *
     * @param parkingBody {@link ParkingBody}
     * @return
     */
    @POST("qtparking/roundparity")
    Observable<ParkingRespond> parkingQueryParking(@Body ParkingBody parkingBody);


    /**
     * 推送获取userinfo
     *
     * @param pushInfoBody {@link PushInfoBody}
     * @return
     */
    @POST("pushinfo/uniInsert")
    Observable<PushInfoRespond> getPushInfo(@Body PushInfoBody pushInfoBody);

    /**
     * 查询消息
     *
     * @param msgSelectAllBody {@link MsgSelectAllBody}
     * @return
     */
    @POST("msg/selectAll")
    Observable<MsgSelectAllRespond> getMsgAll(@Body MsgSelectAllBody msgSelectAllBody);

    /**
     * 跑马灯
     *
     * @param paomadengBody {@link PamadengBody}
     * @return
     */
    @POST("paomadeng/selectAll")
    Observable<PaomadengRespond> getPaomadeng(@Body PamadengBody paomadengBody);

    /**
     * 获取未读消息总记录数
     *
     * @param msgnoReadBody {@link MsgnoReadBody}
     * @return
     */
    @POST("msg/noreadcount")
    Observable<MsgNoReadCountRespond> getMsgNoReadCount(@Body MsgnoReadBody msgnoReadBody);


    /**
     * 更新消息状态
     *
     * @param msgUpdateBody {@link MsgUpdateBody}
     * @return
     */
    @POST("msg/update")
    Observable<MsgUpdateRespond> getMsgUpdate(@Body MsgUpdateBody msgUpdateBody);

    /**
     * 根据类型获取码表值
     *
     * @param spinnerTypeBody {@link SpinnerTypeBody}
     * @return
     */
    @POST("dictionary/getCodeListByType")
    Observable<GetCodeListByTypeRespond> getCodeListByType(@Body SpinnerTypeBody spinnerTypeBody);


    /**
     * 登录获取token
     *
     * @param applicationId
     * @param authUserIconBody {@link AuthUserIconBody}
     * @return
     */
    @POST("/auth/user/icon/{applicationId}")
    Observable<AuthUserIconRespond> authUserIcon(@Path("applicationId") String applicationId,
                                                 @Header("Authorization") String token,
                                                 @Body AuthUserIconBody authUserIconBody);

    /**
     * 获取用户信息
     *
     * @param applicationId
     * @param token
     * @param userInfoBody  {@link UserInfoBody}
     * @return
     */
    @POST("/info/{applicationId}")
    Observable<UserInfoRespond> getUserInfo(@Path("applicationId") String applicationId,
                                            @Header("Authorization") String token,
                                            @Body UserInfoBody userInfoBody);

    /**
     * token过期刷新token
     *
     * @param authRefreshBody {@link AuthRefreshBody }
     * @return
     */
    @POST("/auth/refresh")
    Observable<AuthRefreshRespond> authRefresh(@Body AuthRefreshBody authRefreshBody);

    /**
     * @param time 时间戳
     * @return
     */
    @GET("police/online/queryIllegalHistryInfo/{collectionTime}")
    Observable<IllegalCrossingRespond> queryIllegalCrossing(@Path("collectionTime") long time);

    /**
     * @param appKey    appKey
     * @param sign      签名
     * @param timestemp 时间戳
     * @return
     */
    @GET("police/online/queryIllegalCrossing/{appKey}/{sign}/{timestemp}")
    Observable<IllegalCrossingRespond> queryIllegalCrossing(@Path("appKey") String appKey,
                                                            @Path("sign") String sign,
                                                            @Path("timestemp") String timestemp);

    /**
     * 查询根据id查询位置详情
     *
     * @param id        id
     * @param appKey    appKey
     * @param sign      签名
     * @param timestemp 时间戳
     * @return
     */
    @GET("police/online/queryIllegalInfo/{id}/{appKey}/{sign}/{timestemp}")
    Observable<IllegalInfoByIdRespond> queryIllegalInfoById(@Path("id") int id,
                                                            @Path("appKey") String appKey,
                                                            @Path("sign") String sign,
                                                            @Path("timestemp") String timestemp);

    /**
     * 根据时间戳查询交通事故信息列表
     *
     * @param time 时间戳
     * @return
     */
    @GET("police/online/queryIllegalHistry/{collectionTime}")
    Observable<RoadAccidentsRespond> queryRoadAccidents(@Path("collectionTime") long time);

    /**
     * 根据查询条件查询交通事故信息列表
     *
     * @param appKey    appKey
     * @param sign      签名
     * @param timestemp 时间戳
     * @return
     */
    @GET("police/online/queryRoadAccidents/{appKey}/{sign}/{timestemp}")
    Observable<RoadAccidentsRespond> queryRoadAccidents(@Path("appKey") String appKey,
                                                        @Path("sign") String sign,
                                                        @Path("timestemp") String timestemp);

    /**
     * @param id        条件id
     * @param appKey    appKey
     * @param sign      签名
     * @param timestemp 时间戳
     * @return
     */
    @GET("police/online/queryRoadAccidentsInfo/{id}/{appKey}/{sign}/{timestemp}")
    Observable<RoadAccidentsInfoRespond> queryRoadAccidentsInfoById(@Path("id") int id,
                                                                    @Path("appKey") String appKey,
                                                                    @Path("sign") String sign,
                                                                    @Path("timestemp") String timestemp);


    /**
     * 根据时间查询违章历史
     *
     * @param time 时间
     * @return
     */
    @GET("police/online/queryIllegalHistry/{collectionTime}")
    Observable<IllegalHistryRespond> queryIllegalHistry(@Path("collectionTime") long time);

    /**
     * 查询事故信息
     *
     * @param time
     * @return
     */
    @GET("police/online/queryIllegalHistryInfo/{collectionTime}")
    Observable<AccidentsHistryRespond> queryAccidentsHistry(@Path("collectionTime") long time);

    /**
     * The leading slash sends this and the other /ice-6to1/v1/ calls below to that path at the
     * host root, whatever path the base URL carries. The converter serializes the
     * DriverLicenseBody as the POST body. A null body argument makes Retrofit throw
     * IllegalArgumentException instead of sending a request.
     */
    @POST("/ice-6to1/v1/drivingLicense/get2")
    Observable<DriverLicenseRespond> driverLicenseQuery(@Body DriverLicenseBody driverLicenseBody);


    /**
     * Sends the same MotorInfoBody and gets the same MotorInfoDetailRespond as doMyCarbyfdjh, but
     * to vehicle/get3 rather than vehicle/get3byfdjh. The only thing that chooses the endpoint is
     * which of the two methods is called.
     */
    @POST("/ice-6to1/v1/vehicle/get3")
    Observable<MotorInfoDetailRespond> motorInfoDetail(@Body MotorInfoBody motorInfoBody);

    /**
     * Shares the vehicle prefix with the get3 calls but posts a VehicleQueryInfoBody to get2. It
     * returns a separate VehicleQueryInfoRespond type, not motorInfoDetail's result type.
     */
    @POST("/ice-6to1/v1/vehicle/get2")
    Observable<VehicleQueryInfoRespond> queryVehicleInfo(@Body VehicleQueryInfoBody vehicleQueryInfoBody);

    /**
     * Posts the lllegalQueryBody to Violation/get3 at the host root. violateViolation is a
     * separate call that posts a ViolateViolationBody to violate/violation under the base URL's
     * path.
     */
    @POST("/ice-6to1/v1/Violation/get3")
    Observable<IllegalQueryRespond> illegalQuery(@Body lllegalQueryBody illegalQueryBody);

    /**
     * 查询违章信息
     *
     * @param violateViolationBody
     * @return
     */
    @POST("violate/violation")
    Observable<ViolateViolationRespond> violateViolation(@Body ViolateViolationBody violateViolationBody);


    /**
     * 获取公告栏消息
     *
     * @return
     */
    @POST("news/bulletin/list/bulletinType")
    Observable<BulletinTypeReapond> handBulletinType();

    /**
     * 根据类型查询公告消息
     *
     * @return
     */
    @POST("news/bulletin/list/{bulletinType}")
    Observable<BullentinListTypeRespond> handBulletinListType(
            @Path("bulletinType") int type1,
            @Query("bulletinType") int type,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * 公告栏详细信息
     *
     * @return
     */
    @GET("news/bulletin/get/{id}")
    Observable<BullentinListDetailRespond> handBuletinListDetail(@Path("id") int id);

    /**
     * 获取公告栏图片
     *
     * @return
     */
    @GET("news/bulletin/list/img")
    Observable<BullentinListImgRespond> handBullentinImag();

    /**
     * 上传拍摄信息
     *
     * @return
     */
    @POST("police/online/add/image")
    Observable<ShootAddImageRespond> handBreakInfo(@Header("Authorization") String authorization,
                                                   @Body ShootAddImageBody shootAddImageBody);


    /**
     * 代码转中文
     *
     * @return
     */
    @GET("police/online/query/illegalCode/")
    Observable<IllegalCodeResponse> handIlleageCode(@Query("illegalCode") String illegalCode);



    /**
     * 用户申请绑定驾驶证
     *
     * @return
     */
    @POST("/user/driverLicenseBound")
    Observable<UpdateUserDriverLicenseBoundRespond> updateUserDriverLicenseBound(@Header("Authorization") String authorization,
                                                                                 @Body UpdateUserDriverLicenseBoundBody updateUserDriverLicenseBoundBody);


    /**
     * 用户申请绑定车辆
     *
     * @return
     */
    @POST("/user/vehicleBound")
    Observable<UpdateUserVehicleBoundRespond> updateUserVehicleBound(@Header("Authorization") String authorization,
                                                                     @Body UpdateUserVehicleBoundBody updateUserVehicleBoundBody);

    /**
     * 查询用户绑定车辆
     *
     * @return
     */
    @POST("/user/queryUserVehicle")
    Observable<QueryUserVehicleRespond> queryUserVehicle(@Header("Authorization") String authorization);


    /**
     * 查询用户驾驶证信息
     *
     * @return
     */
    @POST("/user/queryUserDriverLicense")
    Observable<QueryUserDriverLicenseRespond> queryUserDriverLicense(@Header("Authorization") String authorization);


    /**
     * 查询用户信息
     *
     * @return
     */
    @POST("/user/queryUserInfo")
    Observable<UserQueryUserInfoRespond> userQueryUserInfo(@Header("Authorization") String authorization);

}
