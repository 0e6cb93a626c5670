/*
 * Builds the device list request for the HTTP utility: each call creates the Retrofit service,
 * signs a fresh body with the current time and returns the observable.
 */
package com.telmera.java.itraffic.features.realtimetraffic.http.api;

import com.telmera.java.itraffic.base.BaseBody;
import com.telmera.java.itraffic.features.realtimetraffic.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DeviceListApi extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        BaseBody baseBody = new BaseBody();
        baseBody.setAppKey("YOUR_APP_KEY");
        // The body and the sign both use this one timestamp reading.
        long timeStamp = System.currentTimeMillis();
        baseBody.setTimestamp(timeStamp);
        baseBody.setSign(MySecret.getSign(timeStamp));
        return server.getDeviceList(baseBody);
    }

}
