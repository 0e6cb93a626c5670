/*
 * Write-only request body for the vehicle query, holding three strings (hphm, hpzl and fdjh) set
 * through setters.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 车辆信息查询
 */
public class VehicleQueryInfoBody {
    private String hphm;
    private String hpzl;
    private String fdjh;

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }
}
