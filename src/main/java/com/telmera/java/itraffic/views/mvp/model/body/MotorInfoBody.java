/*
 * Write-only request body for the motor vehicle query, carrying four strings: hphm, hpzl, fdjh and
 * clsbdh.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 机动车信息查询
 */
public class MotorInfoBody {
    private String hphm;
    private String hpzl;
    private String fdjh;
    /**
     * Any of the four left unset stays null.
     */
    private String clsbdh;

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }
}
