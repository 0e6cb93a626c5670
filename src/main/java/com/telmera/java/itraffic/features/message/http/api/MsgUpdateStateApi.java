/*
 * Wraps the request that updates a message. The caller stores a MsgUpdateBody first, and
 * getObservable posts that body unchanged to Server.getMsgUpdate.
 */
package com.telmera.java.itraffic.features.message.http.api;

import com.telmera.java.itraffic.features.message.http.Server;
import com.telmera.java.itraffic.views.mvp.model.body.MsgUpdateBody;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MsgUpdateStateApi extends BaseApi {


    public MsgUpdateStateApi() {
    }

    /**
     * Must be set before the request runs; it is sent as it is, with no timestamp or sign added in
     * this class.
     */
    private MsgUpdateBody msgUpdateBody;

    public MsgUpdateBody getMsgUpdateBody() {
        return msgUpdateBody;
    }

    public void setMsgUpdateBody(MsgUpdateBody msgUpdateBody) {
        this.msgUpdateBody = msgUpdateBody;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server httpServer = retrofit.create(Server.class);
        return httpServer.getMsgUpdate(msgUpdateBody);
    }

}
