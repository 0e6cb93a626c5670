/*
 * Builds the request that looks up dictionary codes of one type. Each time the HTTP layer calls
 * getObservable, a body is filled with the app key, a fresh timestamp, a signature and the
 * requested code type, then passed to the matching Server endpoint.
 */
package com.telmera.java.itraffic.features.questionfeedback.http.api;

import com.telmera.java.itraffic.features.bean.body.SpinnerTypeBody;
import com.telmera.java.itraffic.features.questionfeedback.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 描   述: 按类型查询字典列表 (POST)
 */
public class GetCodeListByTypeApi extends BaseApi {
    private String codeType;
    /**
     * The no-argument form leaves codeType null, so the setter must be called first or the body is
     * sent without a type.
     */
    public GetCodeListByTypeApi() {
        super();
    }

    public GetCodeListByTypeApi(String codeType) {
        this.codeType=codeType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        // One timestamp is used for both the timestamp field and the signature, so each call is
        // signed with a fresh timestamp.
        long timestamp = System.currentTimeMillis();
        SpinnerTypeBody spinnerTypeBody = new SpinnerTypeBody();
        spinnerTypeBody.setAppKey("YOUR_APP_KEY");
        spinnerTypeBody.setSign(MySecret.getSign(timestamp));
        spinnerTypeBody.setTimestamp(timestamp);
        spinnerTypeBody.setCodeType(codeType);
        return server.getCodeListByType(spinnerTypeBody);
    }


}
