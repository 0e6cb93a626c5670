package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Online study reply with the study sessions open for booking; code "1" means success.
 */
public class HttpXuetime {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * A reply without "data" leaves this list null rather than empty.
     */
    @SerializedName("data")
    private List<yuyuetime> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<yuyuetime> getData() {
        return data;
    }
}
