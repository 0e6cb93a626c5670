package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpPeoplebean;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpTime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpVideo;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpXuetime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpYuyue;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShenApi {

    /**
     * 获取视频列表。
     *
     * @param _id    记录ID
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=getVideoList")
    Observable<HttpVideo> getVideos(@Field("_id") String _id);

    /**
     * 查询记分。
     *
     * @param userid          用户id
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=checkCreditscore")
    Observable<JsonObject> checkCreditscore(@Field("userid") String userid);
    /**
     * 获取可预约的期次日期列表。
     *
     * @param studytype 期次类型
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=getSubscribeDateList")
    Observable<HttpXuetime> gettimelist(@Field("studytype") String studytype);

    /**
     * 撤销预约。
     *
     * @param userid        用户id
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=delSubscribe")
    Observable<JsonObject> Revoke(@Field("userid") String userid);

    /**
     * 查询是否已预约。
     *
     * @param userid        用户id
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=checkSubscribe")
    Observable<JsonObject> isbaoming(@Field("userid") String userid);

    /**
     * 预约学习。
     *
     * @param userid          用户id
     * @param subscribe_id    期次日期ID
     * @param studytype       期次类型
     * @param subscribetype   预约类型
     * @param xyxm            姓名
     * @param sfzh            身份证
     * @param dabh            档案编号
     * @param jclx            类型
     * @param tel             电话
     * @param fj              附件
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=subscribe")
    Observable<JsonObject> add_study(@Field("userid") String userid, @Field("subscribedate_id") String subscribe_id
            , @Field("studytype") String studytype, @Field("subscribetype") String subscribetype
            , @Field("name") String xyxm, @Field("sfzh") String sfzh, @Field("dabh") String dabh, @Field("jclx") String jclx
            , @Field("tel") String tel, @Field("fj") String fj);

    /**
     * 获取预约信息。
     *
     * @param userid          用户id
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=getSubscribeInfo")
    Observable<HttpYuyue> getYuyueInfo(@Field("userid") String userid);

    /**
     * 提交学员报名信息。
     *
     * @param userid        用户id
     * @param xyxm          学员姓名
     * @param jszh          驾驶证号
     * @param dabh          档案编号
     * @param bmlx          报名类型
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=saveXy")
    Observable<JsonObject> getbg(@Field("userid") String userid, @Field("xyxm") String xyxm, @Field("jszh") String jszh,
                                 @Field("dabh") String dabh, @Field("bmlx") String bmlx);

    /**
     * 查询学员是否已报告。
     *
     * @param userid        用户id
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=sfbgm")
    Observable<JsonObject> getbgresult(@Field("userid") String userid);

    /**
     * 获取学员个人信息。
     *
     * @param userid        用户id
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=getXyxx")
    Observable<HttpPeoplebean> getmyinfo(@Field("userid") String userid);

    /**
     * 获取学习记录。
     *
     * @param id    学员ID
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=getXxjl")
    Observable<HttpTime> getTime(@Field("xy_id") String id);

    /**
     * 上报学习时间。
     *
     * @param id          学员ID
     * @param minuter     作为 bmlx 参数提交
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=stuTime")
    Observable<JsonObject> uploadminuter(@Field("xy_id") String id, @Field("bmlx") String minuter);

    /**
     * 开始学习。
     *
     * @param id          学员ID
     * @param bmlx        报名类型
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=ksxx")
    Observable<JsonObject> getStudy(@Field("xy_id") String id, @Field("bmlx") String bmlx);

    /**
     * 上传学员头像。
     *
     * @param xyjlbmid    学员ID
     * @param imgbase64   头像图片
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=uploadAvatar")
    Observable<JsonObject> uploadimg(@Field("xy_id")  String xyjlbmid, @Field("img") String imgbase64);

    /**
     * 上传学习过程中抓拍的图片。
     *
     * @param xyjlbmid    学员ID
     * @param imgbase64   图片
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=stuImg")
    Observable<JsonObject> zhuaimg(@Field("xy_id") String xyjlbmid, @Field("img") String imgbase64);
}
