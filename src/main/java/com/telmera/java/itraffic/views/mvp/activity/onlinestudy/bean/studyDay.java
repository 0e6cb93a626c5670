/*
 * Gson model of one day's study record; the date and the minute count both stay strings as sent.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Minutes studied on one day.
 */
public class studyDay {
    @SerializedName("day_time")
    private String day_time;
    @SerializedName("minuter")
    private String minuter;

    public String getDay_time() {
        return day_time;
    }

    public String getMinuter() {
        return minuter;
    }
}
