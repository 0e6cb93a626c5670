/*
 * Request descriptor passed to HttpManager.doHttpDeal. getObservable stamps a fresh timestamp and
 * its signature, copies userId and accidentId into a QueryRequest and posts it through Server.
 * parserResult turns the raw reply string into a SubmitterQueryResult with a Gson instance that is
 * created once and reused.
 */
package com.telmera.java.itraffic.features.avchat.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.telmera.java.itraffic.features.avchat.http.Server;
import com.telmera.java.itraffic.features.bean.body.QueryRequest;
import com.telmera.java.itraffic.features.bean.respond.SubmitterQueryResult;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QuerySubmitterApi extends BaseApi {

    public long userId;
    public String accidentId;
    private String appKey = "YOUR_APP_KEY";
    private long timestamp;
    private String sign;
    private static final String TAG = QuerySubmitterApi.class.getSimpleName();

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The timestamp and the sign are regenerated on every call, so the signature always
        // matches the timestamp sent with it.
        timestamp = System.currentTimeMillis();
        sign = MySecret.getSign(timestamp);
        Server server = retrofit.create(Server.class);
        // Missing fields are only logged, and the request is still built and sent.
        if(this.userId == 0 || TextUtils.isEmpty(accidentId)){
            Log.e(TAG, "getObservable: filed error!");
        }
        QueryRequest queryRequest = new QueryRequest();
        queryRequest.userId = userId;
        queryRequest.accidentId = accidentId;
        queryRequest.timestamp = timestamp;
        queryRequest.sign = sign;
        queryRequest.appKey = appKey;
        return server.querySubmitter(queryRequest);
    }

    /**
     * Created on the first parse and reused for later replies.
     */
    private Gson gson ;
    public SubmitterQueryResult parserResult(String result){
        if(gson == null){
            gson = new Gson();
        }
        return gson.fromJson(result,SubmitterQueryResult.class);
    }
}
