/*
 * Builds the signed request that deletes one bank card by id for the signed-in user. It follows
 * the same steps as the other bank-card requests: the user's id card number is encrypted, and the
 * body gets an app key, the current timestamp and a sign made from it.
 */
package com.telmera.java.itraffic.features.bankcard.http.api;

import com.telmera.java.itraffic.features.bankcard.http.Server;
import com.telmera.java.itraffic.features.body.DeletBankCardBody;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DeletBankCardApi extends BaseApi {


    /**
     * The card id as a string; it is set through setId before a request and keeps its last value
     * between requests.
     */
    String id;
    String userIdCard;

    public DeletBankCardApi() {
        userIdCard = PreferencesUtils.getString(MyApp.getInst(),"user_id_card");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);

        long timestamp = System.currentTimeMillis();
        String sign  =  MySecret.getSign(timestamp);
        DeletBankCardBody  body= new DeletBankCardBody();
        body.setUserName(MySecret.getEncryptStr(userIdCard));
        body.setId(id);
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(sign);
        body.setTimestamp(timestamp);
        return server.delBankCard(body);
    }
}
