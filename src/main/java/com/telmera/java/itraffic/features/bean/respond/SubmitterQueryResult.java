/*
 * Public-field response for a submitter lookup: status, errorcode and reason report the outcome,
 * and result holds the submitter's id, name and phone.
 */
package com.telmera.java.itraffic.features.bean.respond;

public class SubmitterQueryResult {

    public String status;
    public String errorcode;
    public String reason;
    public Submitter result;

    public static class Submitter {
        public long submitterId;
        public String submitterName;
        public String submitterPhone;
    }
}
