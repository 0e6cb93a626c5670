/*
 * Response holder with status and reason plus a ResultBean holding a total count and a list of
 * DatasBean entries, each carrying only an oddNo string.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class MyReadilyListRespond {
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
         * Not derived from datas, so it can differ from the list size.
         */
        private int total;
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
            private String oddNo;

            public String getOddNo() {
                return oddNo;
            }
        }
    }
}
