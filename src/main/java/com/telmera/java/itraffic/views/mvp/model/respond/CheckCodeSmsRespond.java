/*
 * Holds a single id string, read back through getId.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * 短信验证码ID
 */
public class CheckCodeSmsRespond {
    private String id;

    public String getId() {
        return id;
    }
}
