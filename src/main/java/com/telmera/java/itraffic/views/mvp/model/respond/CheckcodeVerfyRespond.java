/*
 * Response model for the code check, holding only status and reason strings with getters.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class CheckcodeVerfyRespond {
    private String status;
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
