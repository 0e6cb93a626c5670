/*
 * Builds the area list request: getObservable creates the Retrofit service and returns its
 * unsigned, parameterless getAreaList POST.
 */
package com.telmera.java.itraffic.features.exemption.http.api;

import com.telmera.java.itraffic.features.exemption.http.Server;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAreaListApi extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server service = retrofit.create(Server.class);
        return service.getAreaList();
    }
}
