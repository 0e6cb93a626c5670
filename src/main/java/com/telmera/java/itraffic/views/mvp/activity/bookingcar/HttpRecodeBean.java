package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking service reply with the bookings of a vehicle; code "1" means success.
 */
public class HttpRecodeBean {
    /**
     * A string code; "1" means success, so compare with equals rather than parsing.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Orderbean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply carries no data key, as Gson leaves absent fields unset.
     */
    public List<Orderbean> getData() {
        return data;
    }
}
