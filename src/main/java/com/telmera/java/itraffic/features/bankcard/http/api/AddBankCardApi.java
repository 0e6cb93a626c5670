/*
 * Builds the signed request that adds a bank card for the signed-in user. Setters fill the card
 * fields, and the HTTP manager then calls getObservable. That method encrypts the user's id card
 * number and the account number with MySecret, stamps the current time and a sign derived from it,
 * and returns the Retrofit call.
 */
package com.telmera.java.itraffic.features.bankcard.http.api;

import com.telmera.java.itraffic.features.bankcard.http.Server;
import com.telmera.java.itraffic.features.body.AddBankCardBody;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class AddBankCardApi extends BaseApi {

    /**
     * Read once from preferences under "user_id_card" when the object is created, so an existing
     * instance keeps the user it started with.
     */
    private String userIdCard  ;
    private String bankName;
    private String bankAccount;
    private String depositBank;

    public AddBankCardApi() {
        userIdCard = PreferencesUtils.getString(MyApp.getInst(), "user_id_card");
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);

        // One timestamp feeds both the sign and the body so they match; each call to getObservable
        // produces a new timestamp and sign.
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);

        AddBankCardBody body = new AddBankCardBody();
        body.setUserName(MySecret.getEncryptStr(userIdCard));
        body.setBankName(bankName);
        // Only the user field and the account number are encrypted; the bank name and deposit bank
        // are sent as given.
        body.setBankAccount(MySecret.getEncryptStr(bankAccount));
        body.setDepositBank(depositBank);
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(sign);
        body.setTimestamp(timestamp);

        return server.addBankCard(body);
    }
}
