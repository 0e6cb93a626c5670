package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply to the new accident request: the number given to the new case.
 */
public class GetAccidentIdRespond extends BaseRespond {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Read it only after status is "SUCCESS". result is null when the reply carries none.
         */
        private String accidentId;

        public String getAccidentId() {
            return accidentId;
        }
    }
}
