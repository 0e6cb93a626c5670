/*
 * Request for the violation ranking. The app key, timestamp and signature are fixed once, when the
 * object is built. The violation type is set before each request. getObservable puts all four into
 * the path of Server.getRankingList.
 */
package com.telmera.java.itraffic.features.ranking.http.api;

import com.telmera.java.itraffic.features.ranking.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RankingListApi extends BaseApi {


    private String appKey;
    private long timestamp;
    private String sign;
    private int illegalType;

    /**
     * The timestamp is taken here, not per request. Every request sent through the same instance
     * therefore repeats this timestamp and its signature.
     */
    public RankingListApi() {
         appKey= "YOUR_APP_KEY";
         timestamp=System.currentTimeMillis();
         sign=MySecret.getSign(timestamp);
    }

    public int getIllegalType() {
        return illegalType;
    }

    public void setIllegalType(int illegalType) {
        this.illegalType = illegalType;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server service = retrofit.create(Server.class);
        // The timestamp is sent as its decimal string, for example 1000 becomes "1000".
        return service.getRankingList(illegalType,appKey,sign,timestamp+"");
    }

}
