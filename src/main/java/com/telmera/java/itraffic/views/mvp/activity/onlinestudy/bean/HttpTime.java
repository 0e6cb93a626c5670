package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Online study reply with the student's study minutes per day; code "1" means success.
 */
public class HttpTime {
    @SerializedName("code")
    private String code;
    /**
     * A reply without "data" leaves this list null rather than empty.
     */
    @SerializedName("data")
    private List<studyDay> data;

    public String getCode() {
        return code;
    }

    public List<studyDay> getData() {
        return data;
    }
}
