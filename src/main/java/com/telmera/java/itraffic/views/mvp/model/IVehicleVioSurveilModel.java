/*
 * Contract for stored VehicleVioSurveil records: insert a batch, delete all or by plate number,
 * and query by plate alone, by plate, plate type and engine number, or for a list of vehicles as a
 * String-keyed map.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.VehicleVioSurveil;

import java.util.List;
import java.util.Map;

public interface IVehicleVioSurveilModel {

    void dbInsert(List<VehicleVioSurveil> vioSurveilList);

    void dbDeleteAll();

    void dbDelete(String plateNumber);

    List<VehicleVioSurveil> dbQuery(String plateNumber,int plateType,String engineNumber);
    List<VehicleVioSurveil> dbQuery(String plateNumber);

    Map<String, List<VehicleVioSurveil>> dbQuery(List<Vehicle> vehicleList);
}
