/*
 * Gson model of an online study reply about one student. It holds code and msg at the top and a
 * data object whose fields are all kept as strings. Binding goes by the @SerializedName keys, so
 * the Java field names can change without affecting parsing.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Online study reply with the student's record; code "1" means success.
 */
public class HttpPeoplebean {
    /**
     * Kept as text, so a success test compares against the string "1", not a number.
     */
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
     * The student: enrolment type (bmlx), today's points, photo and review state.
     */
    public static class DataBean {
        @SerializedName("xy_id")
        private String xy_id;
        @SerializedName("username")
        private String username;
        @SerializedName("jszh")
        private String jszh;
        @SerializedName("dabh")
        private String dabh;
        @SerializedName("bmlx")
        private String bmlx;
        /**
         * Points arrive as a string and need parsing before any arithmetic.
         */
        @SerializedName("todayjf")
        private String todayjf;
        @SerializedName("imgurl")
        private String imgurl;
        @SerializedName("sfxw")
        private String sfxw;
        @SerializedName("shzt")
        private String shzt;

        public String getXy_id() {
            return xy_id;
        }

        public String getUsername() {
            return username;
        }

        public String getJszh() {
            return jszh;
        }

        public String getDabh() {
            return dabh;
        }

        public String getBmlx() {
            return bmlx;
        }

        public String getTodayjf() {
            return todayjf;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getSfxw() {
            return sfxw;
        }

        public String getShzt() {
            return shzt;
        }
    }
}
