/*
 * Response holder with a status, an errorcode string and a list of Vehicle results; the list is
 * null, not empty, when nothing filled it.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import com.telmera.java.itraffic.Vehicle;

import java.util.List;

public class QueryUserVehicleRespond {
    private String status;
    private String errorcode;
    private List<Vehicle> result;

    public String getStatus() {
        return status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public List<Vehicle> getResult() {
        return result;
    }
}
