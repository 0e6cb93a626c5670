/*
 * Wraps each server request declared in ShenApi as a static method that takes form values plus an
 * Observer and hands the resulting Observable to a subscribe helper. Every helper runs the request
 * on a background scheduler and delivers results on the Android main thread, so observers may
 * touch views directly. The shared ShenApi proxy is built once, when the class is first loaded,
 * from the Retrofit instance in RetrofitUtils. The two-argument helpers keep no handle on the
 * Subscription, while the variants taking a CompositeSubscription add it to that group.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpPeoplebean;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpTime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpVideo;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpXuetime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpYuyue;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NetWorks extends RetrofitUtils {
    /**
     * Static and not assigned in this class, so it stays null until other code sets it; the
     * helpers below take their CompositeSubscription as a parameter rather than reading this
     * field.
     */
    public static CompositeSubscription subscriptions;
    /**
     * 24 hours times 60 minutes times 60 seconds gives 86400, the max-stale limit used in
     * CACHE_ONLY_HEADER.
     */
    protected static final long MAX_STALE_SECONDS          = 24 * 60 * 60;
    /**
     * Evaluates to only-if-cached, max-stale=86400, a Cache-Control value telling OkHttp to answer
     * from cache alone and accept entries up to one day stale.
     */
    protected static final String CACHE_ONLY_HEADER        = "only-if-cached, max-stale=" + MAX_STALE_SECONDS;
    /**
     * Cache-Control value that treats any cached response as already stale, so the server must be
     * consulted.
     */
    protected static final String NO_CACHE_HEADER          = "max-age=0";
    /**
     * Initialised on first use of NetWorks, which also makes getRetrofit build the shared
     * Retrofit; Retrofit.create returns a proxy whose Observables send the POST only when
     * subscribed.
     */
    protected static final ShenApi apiService              = getRetrofit().create(ShenApi.class);

    /**
     * 查询学员是否已报告（reqCode=sfbgm）。
     *
     * @param userid 用户id
     */
    public static void GetIsbg(String userid, Observer<JsonObject> observer) {
        // Uses the JsonObject-only helper, which schedules the request exactly as the generic
        // setSubscribe does.
        setSubscribe6(apiService.getbgresult(userid), observer);
    }

    /**
     * 提交学员报名信息（reqCode=saveXy）。
     *
     * @param userid 用户id
     * @param xyname 学员姓名
     * @param zh     驾驶证号
     * @param dansno 档案编号
     * @param type   报名类型
     */
    public static void Addbm(String userid, String xyname, String zh, String dansno, String type, Observer<JsonObject> observer) {
        // All five arguments are Strings, so order matters: getbg sends them as the form fields
        // userid, xyxm, jszh, dabh and bmlx in that order, and a swap still compiles.
        setSubscribe6(apiService.getbg(userid, xyname, zh, dansno, type), observer);
    }

    /**
     * 获取学员个人信息（reqCode=getXyxx）。
     *
     * @param useride 用户id
     */
    public static void GetInfo(String useride, Observer<HttpPeoplebean> observer) {
        // Gson, configured in RetrofitUtils, maps the response body onto HttpPeoplebean before the
        // observer receives it on the main thread.
        setSubscribe(apiService.getmyinfo(useride), observer);
    }

    /**
     * 获取学习记录（reqCode=getXxjl）。
     *
     * @param id 学员ID
     */
    public static void GetTimeList(String id, Observer<HttpTime> observer) {
        setSubscribe(apiService.getTime(id), observer);
    }

    /**
     * 上传学员头像（reqCode=uploadAvatar）。
     *
     * @param id        学员ID
     * @param imgbase64 头像图片
     */
    public static void UploadImg(String id, String imgbase64, Observer<JsonObject> observer) {
        // The image string is sent whole in the img form field, so it is URL-encoded into the POST
        // body along with xy_id.
        setSubscribe(apiService.uploadimg(id, imgbase64), observer);
    }

    /**
     * 获取视频列表（reqCode=getVideoList）。
     *
     * @param id 记录ID
     */
    public static void getVideoList(String id, Observer<HttpVideo> observer) {
        setSubscribe(apiService.getVideos(id), observer);
    }

    /**
     * 开始学习（reqCode=ksxx）。
     *
     * @param id   学员ID
     * @param bmlx 报名类型
     */
    public static void getStudyList(String id, String bmlx, Observer<JsonObject> observer) {
        setSubscribe(apiService.getStudy(id, bmlx), observer);
    }

    /**
     * 上报学习时间（reqCode=stuTime）。
     *
     * @param id 学员ID
     * @param to 作为 bmlx 参数提交
     */
    public static void UploadTime(String id, String to, Observer<JsonObject> observer) {
        setSubscribe(apiService.uploadminuter(id, to), observer);
    }

    /**
     * 上传学习过程中抓拍的图片（reqCode=stuImg）。
     *
     * @param id 学员ID
     * @param to 图片
     */
    public static void Zhuaimg(String id, String to, Observer<JsonObject> observer) {
        setSubscribe(apiService.zhuaimg(id, to), observer);
    }

    /**
     * 预约学习（reqCode=subscribe）。
     *
     * @param userid          用户id
     * @param subscribe       期次日期ID
     * @param studytype       期次类型
     * @param subscribetype   预约类型
     * @param xyxm            姓名
     * @param sfzh            身份证
     * @param dabh            档案编号
     * @param jclx            类型
     * @param tel             电话
     * @param fj              附件
     */
    public static void Add_Study(String userid, String subscribe, String studytype, String subscribetype
            , String xyxm, String sfzh, String dabh, String jclx, String tel, String fj, Observer<JsonObject> observer) {
        // Positional mapping: subscribe becomes the form field subscribedate_id and xyxm becomes
        // name, while the other arguments keep their own names; all are Strings, so reordering
        // breaks silently.
        setSubscribe(apiService.add_study(userid, subscribe, studytype, subscribetype, xyxm, sfzh, dabh, jclx, tel, fj), observer);
    }

    /**
     * 获取预约信息（reqCode=getSubscribeInfo）。
     *
     * @param userid 用户id
     */
    public static void GetYuyue(String userid, Observer<HttpYuyue> observer) {
        setSubscribe(apiService.getYuyueInfo(userid), observer);
    }

    /**
     * 撤销预约（reqCode=delSubscribe）。
     *
     * @param userid 用户id
     */
    public static void CheXiao(String userid, Observer<JsonObject> observer) {
        setSubscribe(apiService.Revoke(userid), observer);
    }

    /**
     * 查询是否已预约（reqCode=checkSubscribe）。
     *
     * @param userid 用户id
     */
    public static void IsBaoMing(String userid, Observer<JsonObject> observer) {
        setSubscribe(apiService.isbaoming(userid), observer);
    }

    /**
     * 获取可预约的期次日期列表（reqCode=getSubscribeDateList）。
     *
     * @param studytype 期次类型
     */
    public static void getXueTimeList(String studytype, Observer<HttpXuetime> observer) {
        setSubscribe(apiService.gettimelist(studytype), observer);
    }

    /**
     * 查询记分（reqCode=checkCreditscore）。
     *
     * @param userid 用户id
     */
    public static void getScore(String userid, Observer<JsonObject> observer) {
        setSubscribe(apiService.checkCreditscore(userid), observer);
    }

    /**
     * Uses the same scheduler chain as the two-argument form and adds the Subscription to the
     * group so it is unsubscribed along with the rest.
     */
    public static <T> void setSubscribe(CompositeSubscription subscription, Observable<T> observable, Observer<T> observer) {
        // A null group is replaced by a new local one; Java passes the reference by value, so the
        // caller's variable stays null and cannot reach this subscription.
        if (subscription == null)
            subscription = new CompositeSubscription();
        // The subscribeOn nearest the source decides where subscription happens, so the request
        // runs on Schedulers.io(); observeOn then moves onNext, onError and onCompleted to the
        // main thread.
        subscription.add(observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(observer));
    }

    /**
     * The Subscription returned by subscribe is dropped, so the request cannot be cancelled from
     * here and the observer is called whenever the response arrives.
     */
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Same scheduling as setSubscribe, fixed to Object streams.
     */
    public static void setSubscribe2(Observable<Object> observable, Observer<Object> observer) {
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Same scheduling as setSubscribe, fixed to JsonObject; GetIsbg and Addbm go through here.
     */
    public static void setSubscribe6(Observable<JsonObject> observable, Observer<JsonObject> observer) {
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Same scheduling as setSubscribe, fixed to String streams.
     */
    public static void setSubscribe3(Observable<String> observable, Observer<String> observer) {
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * JsonObject-only twin of the three-argument setSubscribe, with the same null handling.
     */
    public static void setSubscribe4(CompositeSubscription subscription,Observable<JsonObject> observable, Observer<JsonObject> observer) {
        if (subscription == null)
            subscription = new CompositeSubscription();
        subscription.add(observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(observer));
    }
}
