/*
 * Holds one car record read from JSON. Each field is mapped through SerializedName to a key of the
 * same name, so renaming a Java field does not change the key it reads. The class is Serializable,
 * and every field is a plain value with a getter and setter and no checks.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Carbean implements Serializable{
    @SerializedName("userid")
    private String userid;
    @SerializedName("license_plate")
    private String license_plate;
    @SerializedName("fuel_type")
    private String fuel_type;
    @SerializedName("valid_date")
    private String valid_date;
    /**
     * A primitive int, so a JSON record without this key leaves it at 0. The list and the activity
     * treat 0 as bookable.
     */
    @SerializedName("illegal_processing")
    private int illegal_processing;
    @SerializedName("engine_no")
    private String engine_no;
    @SerializedName("syr")
    private  String syr;
    /**
     * CarAdapter compares this against the strings "01" and "02" to pick a label. The activity
     * passes it on as the "type" extra when booking.
     */
    @SerializedName("plate_type")
    private String plate_type;


    @SerializedName("id_")
    private String id_;

    public String getEngine_no() {
        return engine_no;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public String getSyr() {
        return syr;
    }

    public void setSyr(String syr) {
        this.syr = syr;
    }

    public String getPlate_type() {
        return plate_type;
    }

    public void setPlate_type(String plate_type) {
        this.plate_type = plate_type;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public int getIllegal_processing() {
        return illegal_processing;
    }

    public void setIllegal_processing(int illegal_processing) {
        this.illegal_processing = illegal_processing;
    }
}
