/*
 * Holds a list of UpdateUserVehicleBoundBodyChild entries as one field; the setter keeps the
 * caller's list reference, and the field starts null.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import java.util.List;

public class UpdateUserVehicleBoundBody {
    private List<UpdateUserVehicleBoundBodyChild> vehicles;

    public List<UpdateUserVehicleBoundBodyChild> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<UpdateUserVehicleBoundBodyChild> vehicles) {
        this.vehicles = vehicles;
    }
}
