/*
 * Read-only Gson model for one bookable study session. Each field is filled from the JSON key in
 * its @SerializedName, and the class has getters but no setters or constructor, so values come
 * only from deserialization.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One study session open for booking: date, time, place and seats left (syrs).
 */
public class yuyuetime {
    /**
     * Every value, the seat count included, is a String, so callers parse any number themselves.
     */
    @SerializedName("subscribedate_id")
    private String subscribedate_id;
    @SerializedName("subscribedate")
    private String subscribedate;
    @SerializedName("xxsj")
    private String xxsj;
    @SerializedName("xxdd")
    private String xxdd;
    @SerializedName("syrs")
    private String syrs;

    public String getSubscribedate_id() {
        return subscribedate_id;
    }

    public String getSubscribedate() {
        return subscribedate;
    }

    public String getXxsj() {
        return xxsj;
    }

    public String getXxdd() {
        return xxdd;
    }

    public String getSyrs() {
        return syrs;
    }
}
