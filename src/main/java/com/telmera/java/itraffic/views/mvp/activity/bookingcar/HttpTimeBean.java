package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking service reply with a station's time slots of one day; code "1" means success.
 */
public class HttpTimeBean {
    /**
     * A string code, "1" on success; any other value comes with a message in msg.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Timebean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply has no data key, since Gson leaves missing fields unset.
     */
    public List<Timebean> getData() {
        return data;
    }
}
