package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps the JSON keys "id_", "time" and "isqiandao" onto these fields, and all values are kept
 * as strings.
 */
public class Timebean implements Serializable {
    @SerializedName("id_")
    private String id_;
    @SerializedName("time")
    private String time;
    /**
     * Kept as a string as received, so callers compare the text itself rather than a boolean.
     */
    @SerializedName("isqiandao")
    private String isqiandao;

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsqiandao() {
        return isqiandao;
    }

    public void setIsqiandao(String isqiandao) {
        this.isqiandao = isqiandao;
    }
}
