package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking service reply with the services of a station; code "1" means success.
 */
public class HttpXmBean {
    /**
     * A string code; success is "1", checked with equals rather than as a number.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Fuwubean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Gson leaves this null when data is absent from the reply.
     */
    public List<Fuwubean> getData() {
        return data;
    }
}
