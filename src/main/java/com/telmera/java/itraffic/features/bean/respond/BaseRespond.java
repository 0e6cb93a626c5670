package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply with no result: a status ("SUCCESS" when the call worked) and the server's reason.
 */
public class BaseRespond {

    /**
     * Compare with "SUCCESS" before reading a subclass's result, which may be null otherwise.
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
