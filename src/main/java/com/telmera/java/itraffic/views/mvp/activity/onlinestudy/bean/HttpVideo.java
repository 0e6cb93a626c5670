/*
 * Gson model of a reply listing study videos: code and msg strings and a data list of video items,
 * which is null when the reply has no "data" key.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Online study reply with the study videos; code "1" means success.
 */
public class HttpVideo {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<video> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<video> getData() {
        return data;
    }
}
