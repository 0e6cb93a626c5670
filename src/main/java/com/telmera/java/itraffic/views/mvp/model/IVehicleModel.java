/*
 * Contract for stored vehicles: insert one or a list, update, delete by id or all, list them, or
 * find one by plate number.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.Vehicle;

import java.util.List;

public interface IVehicleModel {

    void update(Vehicle vehicle);

    void insert(Vehicle vehicle);

    void insert(List<Vehicle> vehicle);

    void delete(Long id);

    void removeAll();

    List<Vehicle> queryList();

    Vehicle query(String plateNumber);
}
