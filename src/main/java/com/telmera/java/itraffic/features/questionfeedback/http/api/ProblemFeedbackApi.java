/*
 * Sends a user's problem feedback report. The constructor or setters fill in the report fields.
 * When the HTTP layer calls getObservable, the reporter's name and telephone are encrypted through
 * MySecret, the other fields are copied as given, and the body is signed with a timestamp taken at
 * that moment before it is posted to Server.problemFeedback. Because encryption and signing happen
 * in getObservable, the fields can be changed safely until the request is issued.
 */
package com.telmera.java.itraffic.features.questionfeedback.http.api;

import com.telmera.java.itraffic.features.bean.body.ProblemFeedbackBody;
import com.telmera.java.itraffic.features.questionfeedback.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 描   述: 问题反馈 (POST)
 */
public class ProblemFeedbackApi extends BaseApi {

    /**
     * Copied into the body unchanged.
     */
    private long userId;

    private String imei;

    //问题类型
    private String problemType;

    //备注
    private String remarks;

    //反馈人姓名,加密后发送
    private String reportName;

    //反馈人电话,加密后发送
    private String reportTelephone;


    /**
     * Note the argument order: problemType comes last, after the reporter's telephone, not next to
     * remarks, so callers must not pass it by field order.
     */
    public ProblemFeedbackApi(long userId, String imei, String remarks , String reportName,String reportTelephone,String problemType) {
        this.userId = userId;
        this.imei = imei;
        this.remarks = remarks;
        this.reportName = reportName;
        this.reportTelephone = reportTelephone;
        this.problemType=problemType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        ProblemFeedbackBody problemFeedbackBody = new ProblemFeedbackBody();
        problemFeedbackBody.setImei(imei);
        problemFeedbackBody.setProblemType(problemType);
        problemFeedbackBody.setRemarks(remarks);
        // Only the name and telephone are encrypted. The imei, problem type, remarks and user id
        // go out as plain values.
        problemFeedbackBody.setReportName(MySecret.getEncryptStr(reportName));
        problemFeedbackBody.setReportTelephone(MySecret.getEncryptStr(reportTelephone));
        problemFeedbackBody.setUserId(userId);
        // The timestamp is read after the report fields are set, and the same value is used for
        // the signature, so the two always match within one request.
        long timestamp = System.currentTimeMillis();
        problemFeedbackBody.setAppKey("YOUR_APP_KEY");
        problemFeedbackBody.setSign(MySecret.getSign(timestamp));
        problemFeedbackBody.setTimestamp(timestamp);
        return server.problemFeedback(problemFeedbackBody);
    }


}
