/*
 * Holds the form fields of an exemption inspection report and turns them into a signed request. A
 * caller fills the fields through the setters or the userId constructor, then the HTTP manager
 * calls getObservable. That call copies every field into a new ExemptionBody, encrypts the phone
 * number, adds app key, signature and timestamp, and posts the body through the Server interface.
 * getObservable reads the fields when it runs, so values set after the request is built do not
 * reach that request.
 */
package com.telmera.java.itraffic.features.exemption.http.api;

import com.telmera.java.itraffic.features.exemption.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.views.mvp.model.body.ExemptionBody;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ExemptionReportApi extends BaseApi {
    /**
     * Contact name sent unchanged in the body's linkman field.
     */
    private String linkman;
    /**
     * Defaults to 0 when the no-argument constructor is used and setUserId is never called.
     */
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    private String carType;
    private String carNo;
    private String identifyNo;
    private String registerDate;
    private String checkDate;
    private String maxPerson;
    private String engineNo;
    private String jurisdictions;
    private String phone;
    /**
     * Sent as given; of these string fields only phone is transformed before sending.
     */
    private String mailAddress;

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

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * Leaves every field unset; the strings stay null until their setters run.
     */
    public ExemptionReportApi() {
    }

    /**
     * Sets only userId; the other fields still need their setters before getObservable runs.
     */
    public ExemptionReportApi(long userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server service = retrofit.create(Server.class);
        // A single timestamp feeds both the signature and setTimestamp, so the two values in the
        // body match.
        long ts = System.currentTimeMillis();
        String sign = MySecret.getSign(ts);
        // A new body is built on every call, so it always reflects the api's current field values.
        ExemptionBody body = new ExemptionBody();
        body.setCarNo(getCarNo());
        body.setCarType(getCarType());
        body.setCheckDate(getCheckDate());
        body.setEngineNo(getEngineNo());
        body.setIdentifyNo(getIdentifyNo());
        body.setJurisdictions(getJurisdictions());
        body.setMailAddress(getMailAddress());
        body.setMaxPerson(getMaxPerson());
        // Only the phone number passes through MySecret.getEncryptStr; the getter itself still
        // returns the plain value.
        body.setPhone(MySecret.getEncryptStr(getPhone()));
        body.setRegisterDate(getRegisterDate());
        body.setUserId(userId);
        body.setLinkman(getLinkman());
        body.setSign(sign);
        body.setTimestamp(ts);
        // The body carries app key, sign and timestamp as fields, whereas the province-city
        // request puts them in the URL path.
        body.setAppKey("YOUR_APP_KEY");
        return service.addExemptionInspection(body);
    }
}
