/*
 * Response envelope for an illegal type lookup: status, errorcode and reason describe the outcome,
 * and result holds one ResultBean with the matched type's details. Both levels are plain getters
 * and setters with no conversion, so every detail, including score and fine, stays as text exactly
 * as received.
 */
package com.telmera.java.itraffic.features.bean.respond;

import java.io.Serializable;

public class GetIllegalTypeRespond {

    /**
     * These outcome fields have the same shape as in the other response classes here; this class
     * checks none of them, so callers decide success from them.
     */
    private String status;
    private String errorcode;
    private String reason;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each ResultBean holds a reference to its enclosing
     * GetIllegalTypeRespond, and direct construction needs an outer instance.
     */
    public class ResultBean implements Serializable{

        private String illegalTypeCode;
        private String illegalTypeName;
        private String illegalTypeDesc;
        private String breakRule;
        private String lawArticle;
        /**
         * Score and fine are strings, so any arithmetic on them needs parsing by the caller, which
         * must handle empty or non-numeric text.
         */
        private String illegalScore;
        private String fine;

        public String getIllegalTypeCode() {
            return illegalTypeCode;
        }

        public void setIllegalTypeCode(String illegalTypeCode) {
            this.illegalTypeCode = illegalTypeCode;
        }

        public String getIllegalTypeName() {
            return illegalTypeName;
        }

        public void setIllegalTypeName(String illegalTypeName) {
            this.illegalTypeName = illegalTypeName;
        }

        public String getIllegalTypeDesc() {
            return illegalTypeDesc;
        }

        public void setIllegalTypeDesc(String illegalTypeDesc) {
            this.illegalTypeDesc = illegalTypeDesc;
        }

        public String getBreakRule() {
            return breakRule;
        }

        public void setBreakRule(String breakRule) {
            this.breakRule = breakRule;
        }

        public String getLawArticle() {
            return lawArticle;
        }

        public void setLawArticle(String lawArticle) {
            this.lawArticle = lawArticle;
        }

        public String getIllegalScore() {
            return illegalScore;
        }

        public void setIllegalScore(String illegalScore) {
            this.illegalScore = illegalScore;
        }

        public String getFine() {
            return fine;
        }

        public void setFine(String fine) {
            this.fine = fine;
        }
    }
}
