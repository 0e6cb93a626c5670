/*
 * Holds two strings, an id and an imageBlob, each with a plain getter and setter; nothing here
 * decodes imageBlob, so any decoding is left to the caller.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * {"imageBlob":"imageBlob","id":"c"}
 */

public class CheckcodeImgRespond {
    /**
     * 验证码ID
     */
    private String id;
    /**
     * Base64Decoder
     */
    private String imageBlob;

    /**
     * 验证码ID
     */
    public String getId() {
        return id;
    }

    /**
     * 验证码ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Base64Decoder
     */
    public String getImageBlob() {
        return imageBlob;
    }

    /**
     * Base64Decoder
     */
    public void setImageBlob(String imageBlob) {
        this.imageBlob = imageBlob;
    }
}
