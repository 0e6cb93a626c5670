/*
 * Response holder pairing a status with one RoadAccidentsRespondResult object, both null until
 * filled.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class RoadAccidentsRespond {
    private String status;
    private RoadAccidentsRespondResult result;

    public String getStatus() {
        return status;
    }

    public RoadAccidentsRespondResult getResult() {
        return result;
    }
}
