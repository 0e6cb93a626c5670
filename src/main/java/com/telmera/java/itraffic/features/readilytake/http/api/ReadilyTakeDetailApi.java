/*
 * Builds the signed detail request for one report number, and hands the HTTP manager its
 * Observable through getObservable.
 */
package com.telmera.java.itraffic.features.readilytake.http.api;

import com.telmera.java.itraffic.features.readilytake.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ReadilyTakeDetailApi extends BaseApi {

    private String number;

    public ReadilyTakeDetailApi() {
        super();
    }

    public ReadilyTakeDetailApi(String oddNo) {
        super();
        // The number must be set, here or through setNumber, before the manager calls
        // getObservable.
        this.number = oddNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        // One millisecond reading feeds both the signature and the timestamp parameter, so the
        // server sees the same value in each.
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);
        String stringTime = timestamp + "";
        return server.getIllegalReportDetail(number, "YOUR_APP_KEY", sign, stringTime);
    }
}
