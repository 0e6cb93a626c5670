/*
 * Copies xm, sfzmhm and dabh out of a DriverLicense and turns its reminder setting into a text
 * flag, so the body can be sent without the entity itself.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.DriverLicense;

public class UpdateUserDriverLicenseBoundBody  {
    private String xm;
    private String sfzmhm;
    private String dabh;
    private String remindFlag;
    /**
     * A null licence leaves every field null. remindFlag is "1" only when getRemindPointUpdate
     * returns Boolean true; null and false both give "0", and the null check runs first so
     * unboxing never meets null.
     */
    public UpdateUserDriverLicenseBoundBody(DriverLicense driverLicense) {
        if (driverLicense != null) {
            xm = driverLicense.getXm();
            sfzmhm = driverLicense.getSfzmhm();
            dabh = driverLicense.getDabh();
            if (driverLicense.getRemindPointUpdate() != null && driverLicense.getRemindPointUpdate()) {
                remindFlag = "1";
            } else {
                remindFlag = "0";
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
