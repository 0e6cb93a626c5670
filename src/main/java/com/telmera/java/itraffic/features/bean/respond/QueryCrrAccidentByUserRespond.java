package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply to the current case query: isHasUnfinishedAccident is 1 when the user has an open case,
 * which accidentInfo then describes.
 */
public class QueryCrrAccidentByUserRespond extends BaseRespond {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * An int flag, not a boolean. Test it for 1, because a missing value also reads as 0.
         */
        private int isHasUnfinishedAccident;
        /**
         * Read it only when the flag is 1; otherwise it may be null.
         */
        private AccidentInfo accidentInfo;

        public int getIsHasUnfinishedAccident() {
            return isHasUnfinishedAccident;
        }

        public AccidentInfo getAccidentInfo() {
            return accidentInfo;
        }

        /**
         * The open case: its progress, its approval (0 unchecked, 1 passed, 2 rejected) and the
         * reviewer's reason.
         */
        public static class AccidentInfo {

            private String accidentId;
            private int processStatus;
            private int approvalStatus;
            /**
             * Named reason here but approvalReason in Accident. It is separate from BaseRespond's
             * own reason.
             */
            private String reason;

            public String getAccidentId() {
                return accidentId;
            }

            public int getProcessStatus() {
                return processStatus;
            }

            public int getApprovalStatus() {
                return approvalStatus;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
