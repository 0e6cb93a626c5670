/*
 * Mutable, Serializable record of a fake-plate report: the car and the violation (plate number,
 * type, vehicle, place, time, remarks), plus the reporter's name and telephone. Each field has a
 * plain getter and setter with no checks, so any field stays null until a screen sets it. Every
 * field is a String, the time included.
 */
package com.telmera.java.itraffic.features.bean;

import java.io.Serializable;

/**
 * What the user fills in about a car with a fake plate; handed from screen to screen until it is
 * uploaded with the photos.
 */
public class FakePlateCarInfo implements Serializable {

    private String carNum;
    private String carType;
    private String car;
    private String address;
    /**
     * Kept as text; this class enforces no date format.
     */
    private String illegalTime;
    private String remarks;
    private String jszh;
    private String sbdn;
    /**
     * The reporter fields are stored exactly as given; nothing here checks or encrypts them.
     */
    private String reportName;
    private String reportTelephone;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIllegalTime() {
        return illegalTime;
    }

    public void setIllegalTime(String illegalTime) {
        this.illegalTime = illegalTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getJszh() {
        return jszh;
    }

    public void setJszh(String jszh) {
        this.jszh = jszh;
    }

    public String getSbdn() {
        return sbdn;
    }

    public void setSbdn(String sbdn) {
        this.sbdn = sbdn;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportTelephone() {
        return reportTelephone;
    }

    public void setReportTelephone(String reportTelephone) {
        this.reportTelephone = reportTelephone;
    }
}
