/*
 * A plain mutable holder for one location fix: two coordinates as doubles and seven address
 * strings (city code, city, district, area code, address, province, street). No setter checks or
 * changes its argument, and toString lists every field for logging.
 */
package com.telmera.java.itraffic.models;

/**
 * The device position and its address, as LocationModel copies them from a location fix.
 */
public class MyLocation {

    /**
     * The coordinates stay 0.0 until they are set, so these fields alone cannot tell an unset fix
     * from a point at 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * Each string field is null until its setter runs.
     */
    private String cityCode;
    private String city;
    private String district;
    private String adCode;
    private String address;
    private String provice;
    private String street;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        // An unset string prints as null inside the quotes, for example city='null'. The doubles
        // use Java's default formatting, so 31.5 prints as 31.5.
        return "MyLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", cityCode='" + cityCode + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", adCode='" + adCode + '\'' +
                ", address='" + address + '\'' +
                ", provice='" + provice + '\'' +
                ", street='" + street + '\'' +
                '}';
    }
}
