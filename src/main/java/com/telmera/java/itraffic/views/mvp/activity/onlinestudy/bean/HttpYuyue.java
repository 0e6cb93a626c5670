/*
 * Gson model of a booking reply: code and msg strings plus one DataBean holding name, sfzh, credit
 * score and booked time, all as strings.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Online study reply with the user's booking; code "1" means success.
 */
public class HttpYuyue {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson leaves this null when the reply carries no "data" key.
     */
    @SerializedName("data")
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The booked person, their points and the booked time.
     */
    public static class DataBean {
        @SerializedName("name")
        private String name;
        @SerializedName("sfzh")
        private String sfzh;
        @SerializedName("creditscore")
        private String creditscore;
        /**
         * The booked time is kept exactly as the server sends it, as a string; no date parsing
         * happens here.
         */
        @SerializedName("yuyuetime")
        private String yuyuetime;

        public String getName() {
            return name;
        }

        public String getSfzh() {
            return sfzh;
        }

        public String getCreditscore() {
            return creditscore;
        }

        public String getYuyuetime() {
            return yuyuetime;
        }
    }
}
