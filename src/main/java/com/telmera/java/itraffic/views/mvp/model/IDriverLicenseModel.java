/*
 * Stores, reads back and clears one driver license record.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.DriverLicense;

public interface IDriverLicenseModel {

    void insert(DriverLicense driverLicense);

    DriverLicense get();

    void removeAll();
}
