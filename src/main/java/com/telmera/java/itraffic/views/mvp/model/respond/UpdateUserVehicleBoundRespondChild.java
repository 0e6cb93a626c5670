/*
 * Holds one Vehicle list; the getter returns the stored list itself, not a copy.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import com.telmera.java.itraffic.Vehicle;

import java.util.List;

public class UpdateUserVehicleBoundRespondChild {
    private List<Vehicle> vehicleList;

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }
}
