/*
 * Holds three strings, hphm, fzjg and state, with a getter and setter each; nothing is validated,
 * so null or empty values pass straight through.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class VehicleRespondState {
    private String hphm;
    private String fzjg;
    private String state;

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
