/*
 * Response model with a status string and an IllegalHistry result, the same shape as
 * IllegalHistryRespond.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class AccidentsHistryRespond {
    private String status;
    private IllegalHistry result;

    public String getStatus() {
        return status;
    }

    public IllegalHistry getResult() {
        return result;
    }
}
