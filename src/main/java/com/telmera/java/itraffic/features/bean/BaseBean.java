package com.telmera.java.itraffic.features.bean;

/**
 * Plain server reply: a status ("SUCCESS" when the call worked) and the reason text the server
 * gives with it.
 */
public class BaseBean {

    /**
     * Compare with "SUCCESS" before reading any subclass's result.
     */
    private String status;
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
