/*
 * BaseApi subclass in the ecard API package; its getObservable creates no Retrofit service and
 * returns null.
 */
package com.telmera.java.itraffic.features.ecard.http.api;

import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetDLApi extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return null;
    }


}
