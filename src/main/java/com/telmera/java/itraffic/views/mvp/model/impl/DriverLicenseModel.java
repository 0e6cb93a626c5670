/*
 * Stores the driver licence record in the local DAO table: get loads all rows and returns the
 * first, or null when there are none; insert adds a row and removeAll deletes every row.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.views.mvp.model.IDriverLicenseModel;

import java.util.List;

public class DriverLicenseModel implements IDriverLicenseModel {
    private final static String TAG = DriverLicenseModel.class.getSimpleName();
    @Override
    public DriverLicense get() {
        // The whole table is read just to take element 0, so which row is returned when several
        // exist depends on the query's default order.
        List<DriverLicense> driverLicenses = MyApp.getInst().getDaoSession().getDriverLicenseDao().queryBuilder().list();
        if (!ListUtils.isEmpty(driverLicenses)) {
            return driverLicenses.get(0);
        }
        return null;
    }

    @Override
    public void insert(DriverLicense driverLicense) {
        MyApp.getInst().getDaoSession().getDriverLicenseDao().insert(driverLicense);
    }

    @Override
    public void removeAll() {
        MyApp.getInst().getDaoSession().getDriverLicenseDao().deleteAll();
    }

}
