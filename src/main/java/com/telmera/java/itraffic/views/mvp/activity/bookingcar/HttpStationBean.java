package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking service reply with the inspection stations near a place; code "1" means success.
 */
public class HttpStationBean {
    /**
     * Compared as a string; MarkerClickActivity also treats "2" as "no stations nearby".
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Statebean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each station's lat and lon are parsed as doubles by MarkerClickActivity.
     */
    public List<Statebean> getData() {
        return data;
    }
}
