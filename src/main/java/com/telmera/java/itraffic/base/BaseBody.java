package com.telmera.java.itraffic.base;

/**
 * The fields that every signed request body carries: the app key, the request time and the
 * signature over it (see MySecret.getSign).
 */
public class BaseBody {

    private String appKey;
    private String sign;
    /**
     * Must be the same time the sign was computed from.
     */
    private long timestamp;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
