/*
 * Gson holder for one service of a station: its name, checked items, fuel type, price and
 * preferential state, all kept as the strings the server sends. It has only getters, so its values
 * come only from deserialization.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

/**
 * One service offered by an inspection station, with its price.
 */
public class Fuwubean {
    @SerializedName("service_name")
    private String service_name;
    @SerializedName("check_items")
    private String check_items;
    @SerializedName("fuel_type")
    private String fuel_type;
    @SerializedName("price")
    private String price;
    @SerializedName("preferential_state")
    private String preferential_state;

    public String getService_name() {
        return service_name;
    }

    public String getCheck_items() {
        return check_items;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public String getPrice() {
        return price;
    }

    public String getPreferential_state() {
        return preferential_state;
    }
}
