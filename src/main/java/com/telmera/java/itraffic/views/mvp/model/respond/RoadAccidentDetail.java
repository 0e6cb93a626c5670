/*
 * Plain holder of two strings, a road name and a district name, read through getters only.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * 道路交通事故详情
 */
public class RoadAccidentDetail {
    private String roadName;
    private String districtName;

    public String getRoadName() {
        return roadName;
    }

    public String getDistrictName() {
        return districtName;
    }
}
