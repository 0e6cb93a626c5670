/*
 * Request body for the violation query whose five strings are fixed in the constructor; there are
 * no setters or getters, so nothing in the class changes them afterwards.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 查询违章信息
 */
public class ViolateViolationBody {
    private String city;
    private String hphm;
    private String fdjh;
    private String hpzl;
    private String fzjg;

    /**
     * All five parameters are Strings, so swapping two of them still compiles and silently sends
     * the wrong values.
     */
    public ViolateViolationBody(String city, String hphm, String fdjh, String hpzl, String fzjg) {
        this.city = city;
        this.hphm = hphm;
        this.fdjh = fdjh;
        this.hpzl = hpzl;
        this.fzjg = fzjg;
    }
}
