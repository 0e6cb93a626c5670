/*
 * Builds the password-check request: the constructor reads the saved user id from preferences, the
 * caller supplies the plain password through setPassword, and getObservable combines them with a
 * timestamp, its sign and the app key into a UserLoginBody sent through Server's checkPassword.
 */
package com.telmera.java.itraffic.features.pattern.http.api;

import com.telmera.java.itraffic.features.pattern.http.Server;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.model.body.UserLoginBody;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckPasswordApi extends BaseApi {
    private long userId;
    private String password;
    public CheckPasswordApi() {
        // Read once here, so a later change to the stored user id is not seen by this instance.
        userId = PreferencesUtils.getLong(MyApp.getInst(), "user_id");
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        long time = System.currentTimeMillis();
        String sign = MySecret.getSign(time);
        UserLoginBody userLoginBody = new UserLoginBody();
        userLoginBody.setAppKey("YOUR_APP_KEY");
        userLoginBody.setSign(sign);
        userLoginBody.setTimestamp(time);
        userLoginBody.setUserId(userId);
        userLoginBody.setPassword(MySecret.getEncryptStr(password));
        return server.checkPassword(userLoginBody);
    }
}
