/*
 * Gson holder for one inspection station: its identity, contact details, rating, booking count,
 * distance, description and coordinates, all kept as server strings. Being Serializable is what
 * lets MarkerClickActivity put it into an Intent extra, so any field added later must be
 * serializable too.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One inspection station. Serializable, so it travels in an Intent; state "0" marks a
 * station that takes no bookings.
 */
public class Statebean implements Serializable {
    /**
     * The JSON key is "id_" with the trailing underscore, and SerializedName matches it exactly.
     */
    @SerializedName("id_")
    private String id_;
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
    @SerializedName("reservation_num")
    private String reservation_num;
    @SerializedName("state")
    private String state;
    @SerializedName("distance")
    private String distance;
    @SerializedName("introduce")
    private String introduce;
    /**
     * MarkerClickActivity parses lat and lon with Double.parseDouble to place markers, so a null
     * or non-numeric value makes that parse throw.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;

    public String getId_() {
        return id_;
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

    public String getReservation_num() {
        return reservation_num;
    }

    public String getState() {
        return state;
    }

    public String getDistance() {
        return distance;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
