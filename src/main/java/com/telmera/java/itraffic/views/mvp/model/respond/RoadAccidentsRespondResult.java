/*
 * Holds a list of RoadAccidentInfo entries, null until set; it adds no behaviour beyond the getter
 * and setter.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

/**
 * "result": [
 * ]
 */
public class RoadAccidentsRespondResult {

    private List<RoadAccidentInfo> roadAccidentsList;

    public List<RoadAccidentInfo> getRoadAccidentsList() {
        return roadAccidentsList;
    }

    public void setRoadAccidentsList(List<RoadAccidentInfo> roadAccidentsList) {
        this.roadAccidentsList = roadAccidentsList;
    }
}
