package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply to the licence examination query: syrq is the date the licence is due for examination.
 */
public class DriversLicenseExaminationRespond extends BaseRespond {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Kept as the server's text. Parse it before comparing dates.
         */
        private String syrq;

        public String getSyrq() {
            return syrq;
        }
    }
}
