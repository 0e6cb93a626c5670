/*
 * Gives callers direct access to the locally stored Vehicle rows through the application's
 * DaoSession, with each call running immediately against the greenDAO VehicleDao.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.VehicleDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.views.mvp.model.IVehicleModel;

import java.util.List;

public class VehicleModel implements IVehicleModel {
    private static final String logTag = VehicleModel.class.getSimpleName();

    @Override
    public List<Vehicle> queryList() {
        return MyApp.getInst().getDaoSession().getVehicleDao().queryBuilder().list();
    }

    @Override
    public Vehicle query(String hphmWithFzjg) {
        List<Vehicle> vehicleList = MyApp.getInst().getDaoSession().getVehicleDao().queryBuilder()
                .where(VehicleDao.Properties.hphmWithFzjg.eq(hphmWithFzjg))
                .list();

        // Returns the first row whose hphmWithFzjg matches, or null when none does.
        return ! ListUtils.isEmpty(vehicleList) ? vehicleList.get(0) : null;
    }

    @Override
    public void update(Vehicle vehicle) {
        // Update and delete act on the row's primary key, so the vehicle passed here must already
        // carry the id of a stored row.
        MyApp.getInst().getDaoSession().getVehicleDao().update(vehicle);
    }

    @Override
    public void delete(Long id) {
        MyApp.getInst().getDaoSession().getVehicleDao().deleteByKey(id);
    }

    @Override
    public void removeAll() {
        MyApp.getInst().getDaoSession().getVehicleDao().deleteAll();
    }

    @Override
    public void insert(Vehicle vehicle) {
        MyApp.getInst().getDaoSession().getVehicleDao().insert(vehicle);
    }

    @Override
    public void insert(List<Vehicle> vehicleList) {
        // A null or empty list is skipped; otherwise all rows go in within one transaction through
        // insertInTx.
        if (! ListUtils.isEmpty(vehicleList)) {
            MyApp.getInst().getDaoSession().getVehicleDao().insertInTx(vehicleList);
        }
    }
}
