/*
 * Response holder with a status, an errorcode string in place of a reason, and one DriverLicense
 * result, each null until filled.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import com.telmera.java.itraffic.DriverLicense;

public class QueryUserDriverLicenseRespond {
    private String status;
    private String errorcode;
    private DriverLicense result;

    public String getStatus() {
        return status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public DriverLicense getResult() {
        return result;
    }
}
