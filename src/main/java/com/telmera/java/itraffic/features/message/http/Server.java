/*
 * Retrofit endpoints for the message feature: one fetches a page of messages and the other updates
 * a message. Both post a body object and return the raw response as a String for the caller to
 * parse.
 */
package com.telmera.java.itraffic.features.message.http;

import com.telmera.java.itraffic.views.mvp.model.body.MsgSelectAllBody;
import com.telmera.java.itraffic.views.mvp.model.body.MsgUpdateBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {

    @POST("/ice-app/v1/msg/selectAll")
    Observable<String> getMsgAll(@Body MsgSelectAllBody params);

    @POST("/ice-app/v1/msg/update")
    Observable<String> getMsgUpdate(@Body MsgUpdateBody params);
}
