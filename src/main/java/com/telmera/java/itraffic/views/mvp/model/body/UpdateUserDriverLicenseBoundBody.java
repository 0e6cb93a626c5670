package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.DriverLicense;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserDriverLicenseBoundBody  {
    private String xm;
    private String sfzmhm;
    private String dabh;
    private String remindFlag;
    public UpdateUserDriverLicenseBoundBody(DriverLicense driverLicense) {
        if (driverLicense != null) {
            Map<String, String> map = new HashMap<>();
            map.put("xm", driverLicense.getXm());
            map.put("sfzmhm", driverLicense.getSfzmhm());
            map.put("dabh", driverLicense.getDabh());
            if (driverLicense.getRemindPointUpdate() != null && driverLicense.getRemindPointUpdate()) {
                map.put("remindFlag", "1");
            } else {
                map.put("remindFlag", "0");
            }

        }
    }



    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getSfzmhm() {
        return sfzmhm;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public String getDabh() {
        return dabh;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public String getRemindFlag() {
        return remindFlag;
    }

    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }
}
