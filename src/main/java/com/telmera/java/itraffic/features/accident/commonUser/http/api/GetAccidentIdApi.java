/*
 * Builds the request that asks the accident service for a new accident id. The caller sets
 * userRole and userId, and getObservable then takes a Retrofit instance, signs with the current
 * time and posts a GetAccidentIdBody.
 */
package com.telmera.java.itraffic.features.accident.commonUser.http.api;

import com.telmera.java.itraffic.features.accident.commonUser.http.Server;
import com.telmera.java.itraffic.features.bean.body.GetAccidentIdBody;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAccidentIdApi extends BaseApi {
    private int userRole;
    private long userId;

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server accidentServer=retrofit.create(Server.class);
        // One timestamp feeds both getSign and the body, so the sign and the timestamp sent always
        // come from the same instant.
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);

        GetAccidentIdBody body=new GetAccidentIdBody();
        body.setDeviceType(0);
        body.setUserRole(userRole);
        body.setUserId(userId);
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(sign);
        body.setTimestamp(timestamp);

        return accidentServer.getAccidentId(body);
    }
}
