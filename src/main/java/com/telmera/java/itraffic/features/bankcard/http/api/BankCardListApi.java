/*
 * Builds the signed request that fetches the user's bank cards. The user name starts as the stored
 * "user_id_card" preference and can be replaced through setUserName. It is encrypted with MySecret
 * and sent with an app key, the current timestamp and a sign derived from that same timestamp.
 */
package com.telmera.java.itraffic.features.bankcard.http.api;

import com.telmera.java.itraffic.features.bankcard.http.Server;
import com.telmera.java.itraffic.features.body.BankCardBody;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class BankCardListApi  extends BaseApi {

    private String userName;

    public BankCardListApi() {
        this.userName = PreferencesUtils.getString(MyApp.getInst(), "user_id_card");
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Replaces the preference value; the new value is used from the next getObservable call on.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);

        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);

        BankCardBody body = new BankCardBody();
        body.setUserName(MySecret.getEncryptStr(userName));
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(sign);
        body.setTimestamp(timestamp);

        return server.getBankCardList(body);
    }
}
