/*
 * Declares the user-facing HTTP endpoints as a Retrofit service. Every method is a POST whose
 * request object is serialized as the body by the converter configured on the Retrofit instance.
 * Each reply is delivered through an RxJava 1 Observable, and no request is sent until that
 * Observable is subscribed. Because each path begins with a slash, Retrofit resolves it against
 * the host of the base URL, so the /appUser and /ice-app prefixes select the backend path
 * directly. Some replies are wrapped in RestResult or RestListResult while others map straight
 * onto a response class, so callers must unwrap each one according to its signature.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.telmera.java.itraffic.base.BaseBody;
import com.telmera.java.itraffic.features.bean.body.UpdataUserInfoBody;
import com.telmera.java.itraffic.features.bean.respond.GetServerTimeRespond;
import com.telmera.java.itraffic.views.mvp.model.RestListResult;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.body.CheckcodeVerifyBody;
import com.telmera.java.itraffic.views.mvp.model.body.ImgcodeBody;
import com.telmera.java.itraffic.views.mvp.model.body.MainUserMenuBody;
import com.telmera.java.itraffic.views.mvp.model.body.SmsCodeBody;
import com.telmera.java.itraffic.views.mvp.model.body.StreetBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserForgetpwdBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserLoginBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserMenuUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserRegistBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserUpdateInfoBody;
import com.telmera.java.itraffic.views.mvp.model.body.UsercarInsertBody;
import com.telmera.java.itraffic.views.mvp.model.body.UsercarSelectAllBody;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckCodeSmsRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckcodeImgRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckcodeVerfyRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.MainMenuUpdateRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.MainUserMenuRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.StreetRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserForgetpwdRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserLoginRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserRegistRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserUpdateInfoRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarInsertRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarSelectAllRespond;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户api
 */
public interface IUserInfoApi {

    //======================登录/注册============================
    /**登录*/
    @POST("/appUser/v1/user/login")
    Observable<RestResult<UserLoginRespond>> doLogin(@Body UserLoginBody body);

    /**注册*/
    @POST("/appUser/v1/user/regist")
    Observable<RestResult<UserRegistRespond>> doRegist(@Body UserRegistBody body);

    /**获取图片动态码*/
    @POST("/appUser/v1/checkcode/gen/image")
    Observable<RestResult<CheckcodeImgRespond>> getImgCode(@Body ImgcodeBody body);

    /**验证图片动态码 */
    @POST("/appUser/v1/checkcode/verify")
    Observable<CheckcodeVerfyRespond> doVerify(@Body CheckcodeVerifyBody body);

    /**获取短信验证码*/
    @POST("/appUser/v1/checkcode/gen/sms")
    Observable<RestResult<CheckCodeSmsRespond>> getSmsCode(@Body SmsCodeBody body);

    /**忘记密码*/
    @POST("/appUser/v1/user/forgetpassword")
    Observable<UserForgetpwdRespond> doFindPwd(@Body UserForgetpwdBody body);

    //======================用户信息============================
    /**修改用户信息*/
    @POST("/appUser/v1/user/updateinfo")
    Observable<UserUpdateInfoRespond> doUserUpdateInfo(@Body UserUpdateInfoBody body);

    /**修改密码*/
    @POST("/appUser/v1/user/updatepassword")
    Observable<UserUpdateInfoRespond> updatePassword(@Body UserUpdateInfoBody body);

    /**获取最后一次搜索街道记录*/
    @POST("/ice-app/v1/picRecord/getLastRoadList")
    Observable<RestListResult<StreetRespond>> searchStreet(@Body StreetBody streetBody);

    /**
     * Adds a vehicle to the user's account; the reply is the bare UsercarInsertRespond rather than
     * a RestResult wrapper.
     */
    @POST("/appUser/v1/usercar/insert")
    Observable<UsercarInsertRespond>  doUserCarInsert(@Body UsercarInsertBody usercarInsertBody);
    /**
     * Removes a vehicle, sending a UsercarSelectAllBody and reading the reply with the same
     * UsercarInsertRespond type as insert, so changes to either class affect both calls.
     */
    @POST("/appUser/v1/usercar/delete")
    Observable<UsercarInsertRespond>  doUserCarDelete(@Body UsercarSelectAllBody usercarSelectAllBody);
    /**
     * Lists the user's vehicles; unlike the other wrapped calls, the RestResult payload here is a
     * List of UsercarSelectAllRespond.
     */
    @POST("/appUser/v1/usercar/selectAll")
    Observable<RestResult<List<UsercarSelectAllRespond>>>  doUserCarSelectAll(@Body UsercarSelectAllBody usercarSelectAllBody);

    /**主页功能信息查询*/
    @POST("/appUser/v1/usermenu/select")
    Observable<RestResult<MainUserMenuRespond>> doSelectUserMenu(@Body MainUserMenuBody mainUserMenuBody);

    /**
     * Fetches the current user's profile and reuses UserLoginRespond as its payload, so the same
     * parsing code can handle both this reply and a login reply.
     */
    @POST("/appUser/v1/user/getUserInfo")
    Observable<RestResult<UserLoginRespond>> getUserInfo(@Body UpdataUserInfoBody updataUserInfoBody);

    /**
     * Reads the server clock from the ice-app service; it sends only the shared BaseBody fields
     * and reads an unwrapped GetServerTimeRespond.
     */
    @POST("/ice-app/v1/application/getServerTime")
    Observable<GetServerTimeRespond> getServerTime(@Body BaseBody baseBody);

    /**个性化设置功能更新*/
    @POST("/appUser/v1/usermenu/update")
    Observable<MainMenuUpdateRespond> doUserMenuUpdate(@Body UserMenuUpdateBody userMenuUpdateBody);
}
