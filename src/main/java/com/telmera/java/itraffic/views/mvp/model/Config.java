/*
 * Holds the app version and the fixed server addresses and a timeout. Each page URL joins
 * httpPrefix, serverHost and a path, so all of them follow serverHost when it changes.
 */
package com.telmera.java.itraffic.views.mvp.model;

/**
 * Every field is a static final built only from constants, so Java copies its value into each
 * class that reads it; a changed value reaches those classes only when they are recompiled.
 */
public class Config {

    public static final String appVersion = "1.2.3";

    public static final String httpsPrefix = "https://";

    public static final String httpPrefix = "http://";

    public static final String serverHost = "traffic-server.example:8080";

    /**
     * Unlike the page URLs this has no scheme, and apiBaseAddress holds the same value; httpPrefix
     * or httpsPrefix must go in front of it.
     */
    public static final String apiBaseUrl = serverHost + "/ice-app/v1/";

    public static final String exemptionUrl = httpPrefix + serverHost + "/ice-app/exemption.html";

    public static final String vehiclePhoneChangeNoticeUrl = httpPrefix + serverHost + "/ice-app/vehiclePhoneChangeNotice.html";

    public static final String driverLicensePhoneChangeNoticeUrl = httpPrefix + serverHost + "/ice-app/driverLicansePhoneChangeNotice.html";

    public static final String moveCarNoticeUrl = httpPrefix + serverHost + "/ice-app/moveCarNotice.html";

    public static final String exemptInspectForeignDelegateUrl = httpPrefix + serverHost + "/ice-app/exemptInspectForeignDelegate.html";

    public static final String picDescriptionUrl = httpPrefix + serverHost + "/ice-app/pic-description.html";

    public static final String picRecordProtocolUrl = httpPrefix + serverHost + "/ice-app/picRecordProtocol.html";

    public static final String licenseRegisterUrl = httpPrefix + serverHost + "/ice-app/license-register.html";

    public static final String myBankCardUrl = httpPrefix + serverHost + "/ice-app/bankCardH5/myBankCard.do";

    public static final String metroUrl = httpPrefix + serverHost + "/ice-app/common/metro.do";

    public static final String aboutUsUrl = httpPrefix + serverHost + "/ice-app/common/abountUs.do";

    public static final String onlineStudyNoticeUrl = httpPrefix + serverHost + "/ice-app/onlineStudyNotice.html";

    public static final String electronicDriversLicenseUrl = httpPrefix + serverHost
            + "/appUser/user6To1H5/electronicDriversLicense.do";

    public static final String vehiclePermitUrl = httpPrefix + serverHost + "/appUser/user6To1H5/vehiclePermit.do";

    /**
     * Built from its own host rather than serverHost, so changing serverHost does not move it;
     * like apiBaseUrl, it has no scheme.
     */
    public static final String pushMsgBaseUrl = "192.168.2.24:8080/PushMsg/v1/"; //推送接口


    /**
     * 1000 * 100 gives 100000 milliseconds, which is 100 seconds.
     */
    public static final long timeoutMillis = 1000 * 100;

    public static final String apiBaseAddress = serverHost + "/ice-app/v1/";

    /**
     * Host and port only, with no scheme or path, and nothing in this class reads it.
     */
    public static final String secondaryHost = "203.0.113.22:8280";
}
