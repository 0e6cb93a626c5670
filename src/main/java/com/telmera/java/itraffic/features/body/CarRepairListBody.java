/*
 * Carries the request values for a nearby repair-shop query: a user id, an X and Y coordinate pair
 * and an address string. Each field has a setter, and no getter in this class reads the values
 * back.
 */
package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for the repair shops near a place.
 */
public class CarRepairListBody extends BaseBody {

    private String userId;
    private double locationX;
    private double locationY;
    private String address;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
