/*
 * Builds the request that asks whether a user has deduction records. Only the user id is
 * configurable; the app key is fixed in getObservable, and the timestamp and sign are made at call
 * time before posting through Server.queryDriverIsHasDeduction.
 */
package com.telmera.java.itraffic.features.onlinestudy.http.api;

import com.telmera.java.itraffic.features.bean.body.CommonBody;
import com.telmera.java.itraffic.features.onlinestudy.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryDriverIsHasDeductionApi extends BaseApi{

    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        CommonBody bodySubmit = new CommonBody();
        // One timestamp feeds both the sign and the body, so the two match.
        long timeData = System.currentTimeMillis();
        bodySubmit.setAppKey("YOUR_APP_KEY");
        bodySubmit.setUserId(userId);
        bodySubmit.setSign(MySecret.getSign(timeData));
        bodySubmit.setTimestamp(timeData);
        return server.queryDriverIsHasDeduction(bodySubmit);
    }
}
