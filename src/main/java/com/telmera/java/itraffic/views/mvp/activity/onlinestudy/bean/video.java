/*
 * Gson model of one study video, bound by the JSON keys img, title, decribe and bfsc; every value,
 * the play length included, stays a string.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One study video: picture path, title, description and play length.
 */
public class video {
    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;
    @SerializedName("decribe")
    private String decribe;
    @SerializedName("bfsc")
    private String bfsc;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDecribe() {
        return decribe;
    }

    public String getBfsc() {
        return bfsc;
    }
}
