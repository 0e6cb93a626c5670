/*
 * Request body of a feedback report: the user id, problem type, remarks, device IMEI and reporter
 * details, on top of BaseBody. Only setters exist, and they store values unchanged, so an unset
 * String stays null and an unset userId stays 0.
 */
package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body of a feedback report; name and telephone arrive already encrypted.
 */
public class ProblemFeedbackBody extends BaseBody {

    private long userId;
    private String problemType;
    private String remarks;
    private String imei;
    private String reportName;
    private String reportTelephone;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportTelephone(String reportTelephone) {
        this.reportTelephone = reportTelephone;
    }
}
