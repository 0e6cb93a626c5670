/*
 * Holds one office from the office list reply: name, address, telephone, working hours and scope
 * as text, plus latitude and longitude as doubles for the map marker. There are only getters, so
 * the values come from deserialization.
 */
package com.telmera.java.itraffic.features.bean;

/**
 * One service office shown on the office map, with its position and opening details.
 */
public class BusinessNode {

    private String nodeName;
    private String nodeAddress;
    private String nodeTelephone;
    private String workingTime;
    private String businessScope;
    private double lat;
    private double lng;

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    public String getNodeTelephone() {
        return nodeTelephone;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
