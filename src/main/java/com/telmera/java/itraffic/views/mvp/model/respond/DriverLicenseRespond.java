/*
 * Response model for the driver licence query: a status plus a list of ResultBean records. Each
 * record mixes String fields with numeric ones: ljjf is an int, while csrq, yxqs, yxqz and syyxqz
 * are longs. The numeric fields stay 0 when missing from the JSON, and the Strings stay null.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class DriverLicenseRespond {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Static nested bean for one entry of the result list; it has getters only.
     */
    public static class ResultBean {
        private String xm;
        private String xb;
        private String sfzmhm;
        private String dabh;
        private String zjcx;
        private String zt;
        private int ljjf;
        private long csrq;
        private long yxqs;
        private long yxqz;
        private long syyxqz;

        public String getXm() {
            return xm;
        }

        public String getXb() {
            return xb;
        }

        public String getSfzmhm() {
            return sfzmhm;
        }

        public String getDabh() {
            return dabh;
        }

        public String getZjcx() {
            return zjcx;
        }

        public String getZt() {
            return zt;
        }

        public int getLjjf() {
            return ljjf;
        }

        public long getCsrq() {
            return csrq;
        }

        public long getYxqs() {
            return yxqs;
        }

        public long getYxqz() {
            return yxqz;
        }

        public long getSyyxqz() {
            return syyxqz;
        }
    }
}
