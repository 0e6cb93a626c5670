/*
 * Request wrapper that turns a stored accident id into a signed delete call. getObservable builds
 * the body, stamps it with the app key, the current time and a sign derived from that time, and
 * hands it to the Server delete endpoint.
 */
package com.telmera.java.itraffic.features.accident.police.http.api;

import com.telmera.java.itraffic.features.accident.police.http.Server;
import com.telmera.java.itraffic.features.bean.body.DeleteAccidentBody;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DeleteAccidentApi extends BaseApi {
    private String accidentId;

    public String getAccidentId() {
        return accidentId;
    }

    public void setAccidentId(String accidentId) {
        this.accidentId = accidentId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        DeleteAccidentBody body = new DeleteAccidentBody();
        body.setAccidentId(accidentId);
        body.setAppKey("YOUR_APP_KEY");
        // One timestamp feeds both the body field and the sign, so the two always match.
        long timestamp = System.currentTimeMillis();
        body.setTimestamp(timestamp);
        body.setSign(MySecret.getSign(timestamp));
        return server.deleteAccident(body);
    }
}
