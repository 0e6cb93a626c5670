/*
 * Carries the query for the parking list call: the setters store the token and search values, and
 * getObservable passes them unchanged to Server.getParkings.
 */
package com.telmera.java.itraffic.features.parking.http.api;

import com.telmera.java.itraffic.features.parking.http.Server;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Car parks within rangeSize metres of the point, or, with a name, those whose name holds it.
 */
public class GetParkApi extends BaseApi {

    private String token;
    private String parkingName;
    private String positionLat;
    private String positionLong;
    private String rangeSize;

    public void setToken(String token) {
        this.token = token;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setPositionLat(String positionLat) {
        this.positionLat = positionLat;
    }

    public void setPositionLong(String positionLong) {
        this.positionLong = positionLong;
    }

    public void setRangeSize(String rangeSize) {
        this.rangeSize = rangeSize;
    }

    /**
     * Reads the fields when the request is built, so the setters must run before httpManager
     * executes it; Retrofit leaves a null field out of the query.
     */
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Server.class).getParkings(token, parkingName, positionLat, positionLong, rangeSize);
    }
}
