/*
 * Plain value holder for a car safety check request: twelve String fields, each with a getter and
 * a setter that does no checking. CarSafeCheckActivity fills it, validates the values itself and
 * passes it in an Intent, which is why it implements Serializable.
 */
package com.telmera.java.itraffic.features.carsafecheck.body;

import java.io.Serializable;

/**
 * What the user fills in for a car safety check; handed on to the upload screen, which sends it
 * with the photos.
 */
public class CarSafeCheckiInfo implements Serializable {

    private String userName;
    private String phone;
    /**
     * Plate prefix text plus the typed number, already uppercased by the caller.
     */
    private String carNo;
    /**
     * Vehicle type taken from ServiceForm.carType.
     */
    private String carType;
    private String identifyNo;
    private String engineNo;
    /**
     * Date text exactly as shown in the picker label; it is stored as text and never parsed.
     */
    private String registerDate;
    private String checkDate;
    /**
     * Kept as text; nothing here checks that it is a number.
     */
    private String maxPerson;
    private String provinceCode;
    /**
     * Set with provinceCode from a single city pick. It stays null if no city was chosen, a case
     * the activity rejects before handing the object on.
     */
    private String cityCode;
    private String mailAddress;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getIdentifyNo() {
        return identifyNo;
    }

    public void setIdentifyNo(String identifyNo) {
        this.identifyNo = identifyNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getMaxPerson() {
        return maxPerson;
    }

    public void setMaxPerson(String maxPerson) {
        this.maxPerson = maxPerson;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }
}
