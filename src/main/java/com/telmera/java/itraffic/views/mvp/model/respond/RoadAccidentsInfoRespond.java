/*
 * Response holder pairing a status with one RoadAccidentDetail result, both null until filled.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class RoadAccidentsInfoRespond {
    private String status;
    private RoadAccidentDetail result;

    public String getStatus() {
        return status;
    }

    public RoadAccidentDetail getResult() {
        return result;
    }
}
