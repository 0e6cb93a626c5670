/*
 * Gson holder for one booking and its station, with every field kept as the string the server
 * sends, including the coordinates and star level. Only the two state fields have setters, so they
 * are the only values that can change on a held object after parsing.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

/**
 * One inspection booking with its station (and where it is). reservation_state is "1" while it stands, "10" when
 * done and "-2" when cancelled; arrive_state "0" until the user checks in.
 */
public class Orderbean {
    @SerializedName("reservation_id")
    private String reservation_id;
    @SerializedName("reservation_time")
    private String reservation_time;
    @SerializedName("reservation_state")
    private String reservation_state;
    @SerializedName("arrive_state")
    private String arrive_state;
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("address")
    private String address;
    @SerializedName("phone")
    private String phone;
    @SerializedName("photo_url")
    private String photo_url;
    @SerializedName("star_level")
    private String star_level;
    /**
     * lat and lon arrive as text and must be parsed to numbers before they can place anything on a
     * map.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;

    public String getReservation_id() {
        return reservation_id;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getReservation_state() {
        return reservation_state;
    }

    /**
     * Lets the held copy take a new state string, such as "-2", without parsing a fresh reply.
     */
    public void setReservation_state(String reservation_state) {
        this.reservation_state = reservation_state;
    }

    public String getArrive_state() {
        return arrive_state;
    }

    public void setArrive_state(String arrive_state) {
        this.arrive_state = arrive_state;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getStar_level() {
        return star_level;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
