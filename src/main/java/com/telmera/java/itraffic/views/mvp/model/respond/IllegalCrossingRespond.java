/*
 * Response model pairing a status string with a single IllegalCrossingRespondResult object as its
 * result.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class IllegalCrossingRespond {
    private String status;
    private IllegalCrossingRespondResult result;

    public String getStatus() {
        return status;
    }

    public IllegalCrossingRespondResult getResult() {
        return result;
    }
}
