/*
 * Write-only request body for the driver licence query, holding the two strings sfzmhm and dabh.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 驾驶证查询
 */
public class DriverLicenseBody {
    private String sfzmhm;
    private String dabh;

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }
}
