/*
 * Request object that the http manager runs to look up a violation code. The caller sets the code
 * first, and then getObservable builds the signed request body and calls the Server endpoint.
 */
package com.telmera.java.itraffic.features.illegalcodequery.http.api;

import com.telmera.java.itraffic.features.bean.body.GetIllegalTypeBody;
import com.telmera.java.itraffic.features.illegalcodequery.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 根据违法代码获取违法描述api
 */
public class GetIllegalTypeByCodeApi extends BaseApi {
    private String illegalCode;

    public GetIllegalTypeByCodeApi() {
    }

    public String getIllegalCode() {
        return illegalCode;
    }

    public void setIllegalCode(String illegalCode) {
        this.illegalCode = illegalCode;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server=retrofit.create(Server.class);
        GetIllegalTypeBody body=new GetIllegalTypeBody();
        body.setIllegalCode(illegalCode);
        body.setAppKey("YOUR_APP_KEY");
        // The timestamp is taken once per call, so the sign and the timestamp field are both built
        // from the same value.
        long timeStamp=System.currentTimeMillis();
        body.setSign(MySecret.getSign(timeStamp));
        body.setTimestamp(timeStamp);
        return server.getIllegalTypeByIllegalCode(body);
    }
}
