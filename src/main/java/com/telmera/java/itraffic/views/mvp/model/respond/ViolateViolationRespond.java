/*
 * Response holder with status, errorcode and reason strings plus one ViolateViolationRespondChild
 * result, each null until filled.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class ViolateViolationRespond {
    private String status;
    private String errorcode;
    private String reason;
    private ViolateViolationRespondChild result;

    public String getStatus() {
        return status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public ViolateViolationRespondChild getResult() {
        return result;
    }
}
