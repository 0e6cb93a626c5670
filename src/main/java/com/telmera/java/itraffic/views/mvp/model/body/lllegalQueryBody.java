/*
 * Write-only request body for the illegal-record query, carrying the same three strings as the
 * vehicle query: hphm, hpzl and fdjh.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 违法查询
 */
public class lllegalQueryBody {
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
