package com.telmera.java.itraffic.features.bean;

/**
 * One accident case in the police list. processStatus runs from 0 (number issued) to 6
 * (cancelled); approvalStatus is 0 unchecked, 1 passed, 2 rejected with approvalReason.
 */
public class Accident {

    /**
     * There are no setters, so only deserializing the reply fills these fields. Each field name is
     * its key there.
     */
    private String accidentId;
    private long addTime;
    private int processStatus;
    private int approvalStatus;
    private String approvalReason;
    private String accidentAddress;
    private String aName;
    private String bName;

    public String getAccidentId() {
        return accidentId;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public String getAccidentAddress() {
        return accidentAddress;
    }

    public String getAName() {
        return aName;
    }

    public String getBName() {
        return bName;
    }
}
