/*
 * Write-only request body for uploading shots. Callers set the fields through setters, and the
 * object is read when it is serialized. Photos go in as a list of Long ids rather than image data.
 * Fields that apply to only one shootType can simply be left unset.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import java.util.List;

/**
 * 上传拍摄信息: the uploaded photos (their media ids) with what they show; shootType 1 随手拍 (with
 * the report's type, place and reporter), 2 快速挪车
 */
public class ShootAddImageBody {
    private String userName;
    /**
     * setList keeps the caller's list reference, so changes to that list before serialization
     * still show up here.
     */
    private List<Long> list;
    /**
     * shootType is a String, so the values 1 and 2 travel as text, not numbers.
     */
    private String shootType;
    private String hphm;
    private String hpzl;
    private String type;
    private String illegalType;
    private String illegalTime;
    private String roadCode;
    private String potedomCode;
    private String address;
    /**
     * lon and lat are primitive doubles, so an unset location stays 0.0, which cannot be told
     * apart from a real zero coordinate.
     */
    private double lon;
    private double lat;
    private String name;
    private String phone;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setList(List<Long> list) {
        this.list = list;
    }

    public void setShootType(String shootType) {
        this.shootType = shootType;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIllegalType(String illegalType) {
        this.illegalType = illegalType;
    }

    public void setIllegalTime(String illegalTime) {
        this.illegalTime = illegalTime;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public void setPotedomCode(String potedomCode) {
        this.potedomCode = potedomCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
