/*
 * Data holder for a vehicle exemption registration, extending BaseBody with one field per form
 * value and a getter and setter for each. No accessor validates or converts anything, so values
 * reach the body exactly as set.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 免检车辆注册
 */
public class ExemptionBody extends BaseBody {
    /**
     * userId is a primitive long, so a body that never had it set carries 0 rather than null.
     */
    private long userId;            //用户id
    private String carType;         //车辆类型
    private String carNo;         //车牌号码
    private String identifyNo;    //车辆识别码
    /**
     * Both dates are kept as text; their format is whatever the caller supplies, since nothing
     * here parses or checks it.
     */
    private String registerDate;  //注册日期
    private String checkDate;     //免检日期
    /**
     * The maximum passenger count is a String, not a number, so it can be empty or non-numeric
     * without any error here.
     */
    private String maxPerson;     //最大乘坐人数
    private String engineNo;      //发动机号
    private String jurisdictions; //发证单位
    private String phone;         //联系电话
    private String mailAddress;   //邮寄地址
    private String linkman;//车主姓名

    /**
     * linkman's accessors come first but behave like the rest: a straight read and write of the
     * field.
     */
    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getIdentifyNo() {
        return identifyNo;
    }

    public void setIdentifyNo(String identifyNo) {
        this.identifyNo = identifyNo;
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

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getJurisdictions() {
        return jurisdictions;
    }

    public void setJurisdictions(String jurisdictions) {
        this.jurisdictions = jurisdictions;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }
}
