/*
 * Looks up vehicle brands by name, one at a time or from a list into a String-keyed map.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.VehicleBrand;

import java.util.List;
import java.util.Map;

public interface IVehicleBrandModel {

    Map<String, VehicleBrand> query( List<String> brandNames);

    VehicleBrand query(String brandName);
}
