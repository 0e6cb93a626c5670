/*
 * Response holder with a status and a list of ResultBean records, each holding syr, sfzmhm and
 * cllx strings and a yxqz long.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class VehicleQueryInfoRespond {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String syr;
        private String sfzmhm;
        private String cllx;
        /**
         * Primitive long, so a missing value reads as 0 rather than null.
         */
        private long yxqz;

        public String getSyr() {
            return syr;
        }

        public String getSfzmhm() {
            return sfzmhm;
        }

        public String getCllx() {
            return cllx;
        }

        public long getYxqz() {
            return yxqz;
        }
    }
}
