/*
 * Lists vehicle number types and returns a String for a given vehicle type.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.VehicleNumberType;

import java.util.List;

public interface IVehicleNumberTypeModel {

    String queryInfo(String vehicleType);

    List<VehicleNumberType> get();
}
