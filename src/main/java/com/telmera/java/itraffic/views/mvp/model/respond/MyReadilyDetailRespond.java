/*
 * Response holder with an outer status and reason plus one ResultBean that has its own status, a
 * long time and three picture URL strings.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class MyReadilyDetailRespond {
    private String status;
    private String reason;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Separate from the outer status field; the two are read through different getters and
         * need not agree.
         */
        private String status;
        private long time;
        /**
         * Each of the three URLs may be null on its own.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;

        public String getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }

        public String getPicUrl1() {
            return picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3;
        }
    }
}
