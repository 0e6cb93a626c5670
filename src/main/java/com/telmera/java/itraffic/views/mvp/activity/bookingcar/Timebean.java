package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One time slot of a station's booking day. Gson maps the JSON keys "id_", "reservation_time",
 * "reservation_state" ("0" while the slot is free) and "isqiandao" onto these fields, and all values
 * are kept as strings.
 */
public class Timebean implements Serializable {
    @SerializedName("id_")
    private String id_;
    @SerializedName("reservation_time")
    private String reservation_time;
    @SerializedName("reservation_state")
    private String reservation_state;
    /**
     * Kept as a string as received, so callers compare the text itself rather than a boolean.
     */
    @SerializedName("isqiandao")
    private String isqiandao;

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getReservation_state() {
        return reservation_state;
    }

    public String getIsqiandao() {
        return isqiandao;
    }

    public void setIsqiandao(String isqiandao) {
        this.isqiandao = isqiandao;
    }
}
