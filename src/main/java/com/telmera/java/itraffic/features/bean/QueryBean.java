package com.telmera.java.itraffic.features.bean;

/**
 * Reply to the vehicle, licence and violation queries: the address of the page that shows the
 * answer.
 */
public class QueryBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The page address to open. Read it only when status is "SUCCESS".
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
