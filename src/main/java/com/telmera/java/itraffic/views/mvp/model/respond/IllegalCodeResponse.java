/*
 * Response model for looking up illegal-behaviour codes: a status plus a list of ResultBean. Each
 * bean pairs an illegalCode with its behaviour, clause, basis, score, fine and measures.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalCodeResponse {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String illegalCode;
        private String illegalBehavior;
        private String violationClause;
        private String punishmentBasis;
        /**
         * score is the only numeric field, and it is 0 when missing; fineAmount stays a String, so
         * callers format or parse it themselves.
         */
        private int score;
        private String fineAmount;
        private String otherPunishmen;
        private String measure;

        public String getIllegalCode() {
            return illegalCode;
        }

        public String getIllegalBehavior() {
            return illegalBehavior;
        }

        public String getViolationClause() {
            return violationClause;
        }

        public String getPunishmentBasis() {
            return punishmentBasis;
        }

        public int getScore() {
            return score;
        }

        public String getFineAmount() {
            return fineAmount;
        }

        public String getOtherPunishmen() {
            return otherPunishmen;
        }

        public String getMeasure() {
            return measure;
        }
    }
}
