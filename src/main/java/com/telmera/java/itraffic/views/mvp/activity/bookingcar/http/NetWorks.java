package com.telmera.java.itraffic.views.mvp.activity.bookingcar.http;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpRecodeBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpStationBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpTimeBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpXmBean;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NetWorks extends RetrofitUtils {
	
    /**
     * One day in seconds: 24 * 60 * 60 = 86400.
     */
    protected static final long CACHE_MAX_AGE_SECONDS = 24*60*60;//缓存时间
    /**
     * Resolves to "only-if-cached, max-stale=86400". This answers only from the cache, accepting
     * an entry up to one day past its freshness, and never goes to the network.
     */
    protected static final String CACHE_CONTROL_CACHED = "only-if-cached, max-stale=" + CACHE_MAX_AGE_SECONDS;//设置使用缓存时的缓存时长
    /**
     * Requires a fresh response: a cached entry is not reused without going back to the server.
     */
    protected static final String CACHE_CONTROL_NO_CACHE = "max-age=0"; //设置不使用缓存时的缓存时长
	/**
	 * Created when this class is initialised. The shared Retrofit built on first use fixes the
	 * base URL and client for every call made through this field.
	 */
	protected static final ShenApi api = getRetrofit().create(ShenApi.class);

public static CompositeSubscription subscriptions;//不取消订阅者的

/**
* 获取积分
* @param subscriptions 不取消订阅者的
* @param userid 用户编号
* @param license_plate 车牌号
* @param plate_type 车牌类型
* @param subscriber 订阅者
*/
public static void GetJF(CompositeSubscription subscriptions, String userid, String license_plate, String plate_type, Observer<JsonObject> subscriber ){
	// Score, car deletion, car adding, booking, cancelling and check-in replies arrive as a raw
	// JsonObject, not a typed bean, so callers read the fields by name.
	setSubscribe4(subscriptions,api.getScore(userid,license_plate,plate_type),subscriber);
}
/**
* 获取车辆
* @param subscriptions 不取消订阅者的
* @param userid 用户编号
* @param subscriber 订阅者
*/
public static void GetCars(CompositeSubscription subscriptions, String userid, Observer<HttpBean> subscriber ){
	setSubscribe(subscriptions,api.getCars(userid),subscriber);
}
/**
* 删除车辆
* @param subscriptions 不取消订阅者的
* @param userid 用户编号
* @param license_plate 车牌号
* @param subscriber 订阅者
*/
public static void Delcar(CompositeSubscription subscriptions, String userid, String license_plate, Observer<JsonObject> subscriber ){
	setSubscribe4(subscriptions,api.delCar(userid,license_plate),subscriber);
}
/**
* 添加车辆
* @param subscriptions 不取消订阅者的
* @param userid 用户编号
* @param plate_type 车牌类型
* @param license_plate 车牌号
* @param engine_no 发动机号
* @param subscriber 订阅者
*/
public static void Addcar(CompositeSubscription subscriptions, String userid, String plate_type, String license_plate, String engine_no, Observer<JsonObject> subscriber ){
	setSubscribe4(subscriptions,api.addCar(userid,plate_type,license_plate,engine_no),subscriber);
}
/**
* 获取预约站列表
* @param subscriptions 不取消订阅者的
* @param lon 经度
* @param lat 纬度
* @param subscriber 订阅者
*/
public static void GetStations(CompositeSubscription subscriptions, String lon, String lat, Observer<HttpStationBean> subscriber ){
	setSubscribe(subscriptions,api.getStationList(lon,lat),subscriber);
}
/**
* 获取服务项目列表
* @param subscriptions 不取消订阅者的
* @param company_id 预约站id
* @param subscriber 订阅者
*/
public static void GetFuWu(CompositeSubscription subscriptions, String company_id, Observer<HttpXmBean> subscriber ){
	setSubscribe(subscriptions,api.getFuWulist(company_id),subscriber);
}
/**
* 获取预约时间列表
* @param subscriptions 不取消订阅者的
* @param company_id 预约站id
* @param reservation_date 预约日期
* @param subscriber 订阅者
*/
public static void GettimeList(CompositeSubscription subscriptions, String company_id, String reservation_date, Observer<HttpTimeBean> subscriber ){
	setSubscribe(subscriptions,api.getTimelist(company_id,reservation_date),subscriber);
}
/**
* 添加预约车辆
* @param subscriptions 不取消订阅者的
* @param company_id 预约站id
* @param reservation_time 预约时间
* @param reservation_id 子项编号(预约项编号)
* @param license_plate 车牌号
* @param userid 用户id
* @param phone 电话号码
* @param subscriber 订阅者
*/
public static void AddOrder(CompositeSubscription subscriptions, String company_id, String reservation_time, String reservation_id, String license_plate, String userid, String phone, Observer<JsonObject> subscriber ){
	setSubscribe4(subscriptions,api.addCars(company_id,reservation_time,reservation_id,license_plate,userid,phone),subscriber);
}
/**
* 查看预约记录
* @param subscriptions 不取消订阅者的
* @param license_plate 车牌号
* @param subscriber 订阅者
*/
public static void getRecord(CompositeSubscription subscriptions, String license_plate, Observer<HttpRecodeBean> subscriber ){
	setSubscribe(subscriptions,api.getRecord(license_plate),subscriber);
}
/**
* 撤销预约
* @param subscriptions 不取消订阅者的
* @param userid 用户id
* @param license_plate 车牌号
* @param reservation_id 子项编号(预约项编号)
* @param subscriber 订阅者
*/
public static void delOrder(CompositeSubscription subscriptions, String userid, String license_plate, String reservation_id, Observer<JsonObject> subscriber ){
	setSubscribe4(subscriptions,api.delOrder(userid,license_plate,reservation_id),subscriber);
}
/**
* 签到
* @param subscriptions 不取消订阅者的
* @param userid 用户id
* @param license_plate 车牌号
* @param reservation_id 子项编号(预约项编号)
* @param subscriber 订阅者
*/
public static void getResult(CompositeSubscription subscriptions, String userid, String license_plate, String reservation_id, Observer<JsonObject> subscriber ){
	setSubscribe4(subscriptions,api.getResult(userid,license_plate,reservation_id),subscriber);
}
/**
* 获取vip
* @param userid 用户id
* @param subscriber 订阅者
*/
public static void getvip(String userid, Observer<JsonObject> subscriber ){
	// Uses the variant without a container, so a VIP query cannot be cancelled from here and
	// always runs to completion.
	setSubscribe(api.isvip(userid),subscriber);
}
/**
* 修改用户信息
* @param userid 用户id
* @param hplx 车牌类型
* @param cphm 车牌号
* @param sfzh 身份证号
* @param address 地址
* @param phone 手机号
* @param sfyjsz 是否有驾驶证
* @param jszh 驾驶证号码
* @param dabh 档案编号
* @param hfd 户籍地
* @param scan_url_z 正面图片路径
* @param scan_url_f 反面图片路径
* @param subscriber 订阅者
*/
public static void add_myvip(String userid, String hplx, String cphm, String sfzh, String address, String phone, String sfyjsz, String jszh, String dabh, String hfd, String scan_url_z, String scan_url_f,  Observer<JsonObject> subscriber ){
	// The twelve strings are passed positionally and must keep the same order as ShenApi.addvip. A
	// swap still compiles.
	setSubscribe(api.addvip(userid,hplx,cphm,sfzh,address,phone,sfyjsz,jszh,dabh,hfd,scan_url_z,scan_url_f),subscriber);
}
//1.不取消订阅者的订阅
public static <T> void setSubscribe(CompositeSubscription subscriptions, Observable<T> observable, Observer<T> subscriber) {
	// A null container is replaced only inside this method. The caller never receives it, so a
	// request started with null cannot be unsubscribed through the caller's container.
	if (subscriptions==null){
		subscriptions=new CompositeSubscription();
	}
    // Only the subscribeOn nearest the source decides where the request runs, which is io. The
    // later newThread call only starts the subscription on a fresh thread. Results arrive on the
    // main thread, so observers may touch views.
    subscriptions.add(observable
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())//mainThread 主线程 在子线程请引用 handler
            .subscribe(subscriber));

}
//2.取消订阅者的订阅
public static <T> void setSubscribe(Observable<T> observable, Observer<T> subscriber) {
    // The Subscription is discarded, so nothing can cancel this request, and the observer is still
    // called after its screen has gone.
    observable.subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
}
// 3.Object
public static void setSubscribe2(Observable<Object> observable, Observer<Object> subscriber) {
    // Same scheduling as setSubscribe without a container, fixed to Object.
    observable.subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
}
// 4.JsonObject
public static void setSubscribe6(Observable<JsonObject> observable, Observer<JsonObject> subscriber) {
    // Same scheduling as setSubscribe without a container, fixed to JsonObject.
    observable.subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
}
// 5.string
public static void setSubscribe3(Observable<String> observable, Observer<String> subscriber) {
    // Same scheduling as setSubscribe without a container, fixed to String.
    observable.subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
}
//6.不取消订阅者的订阅
public static void setSubscribe4(CompositeSubscription subscriptions, Observable<JsonObject> observable, Observer<JsonObject> subscriber) {
	// As in the generic version, a null container stays local to this method, so the request
	// cannot be cancelled by the caller.
	if (subscriptions==null){
		subscriptions=new CompositeSubscription();
	}
    subscriptions.add(observable
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())//mainThread 主线程 在子线程请引用 handler
            .subscribe(subscriber));

}
}
