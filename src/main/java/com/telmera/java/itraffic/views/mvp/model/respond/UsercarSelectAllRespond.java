/*
 * One car record with an int id and number, type and engine-number strings; the class itself is
 * Serializable, so it can travel in an Intent or Bundle.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.io.Serializable;

public class UsercarSelectAllRespond implements Serializable {
    private int id;
    private String carNum;
    private String carType;
    private String carEnginenum;

    public int getId() {
        return id;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarEnginenum() {
        return carEnginenum;
    }
}
