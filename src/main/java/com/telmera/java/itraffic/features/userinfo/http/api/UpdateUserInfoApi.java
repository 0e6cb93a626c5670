/*
 * Builds the signed user-info update request for the yhttputils BaseApi framework. The caller
 * constructs it with the name of the field to change and sets the user id and that field's value.
 * The framework then calls getObservable with its Retrofit instance. The body always carries the
 * user id, the app key, a fresh timestamp and a sign made from that same timestamp.
 */
package com.telmera.java.itraffic.features.userinfo.http.api;

import com.telmera.java.itraffic.features.bean.body.UpdataUserInfoBody;
import com.telmera.java.itraffic.features.userinfo.activity.ModifyUserInfoActivity;
import com.telmera.java.itraffic.features.userinfo.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 描   述: 修改用户信息 (POST); sends only the field named by infoName (nickName or eMail).
 */
public class UpdateUserInfoApi extends BaseApi {

    private String infoName;
    private long userId;
    private String nickName;
    private String eMail;

    public UpdateUserInfoApi(String infoName) {
        this.infoName = infoName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        UpdataUserInfoBody body = new UpdataUserInfoBody();
        body.setUserId(userId);
        // An infoName that matches neither key sends only the id and the signing fields; calling
        // equals on the constant also lets a null infoName through without an exception.
        if (ModifyUserInfoActivity.NICK_NAME_KEY.equals(infoName)) {
            body.setNickName(nickName);
        } else if (ModifyUserInfoActivity.EMAIL_KEY.equals(infoName)) {
            body.seteMail(eMail);
        }
        // The timestamp is read once so that the sign and the body carry the same value.
        long timestamp = System.currentTimeMillis();
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(MySecret.getSign(timestamp));
        body.setTimestamp(timestamp);
        return server.updateUserInfo(body);
    }
}
