/*
 * Gson holder of a reply's code, message and Carbean list, filled only by deserialization since it
 * has no setters.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking service reply with the user's vehicles; code "1" means success.
 */
public class HttpBean {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Carbean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Carbean> getData() {
        return data;
    }
}
