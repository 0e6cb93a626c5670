/*
 * Read-only response holder with a status string, a reason string and a list of ResultBean
 * records, all exposed through getters only, so nothing in this class sets a field. Only the
 * nested ResultBean implements Serializable, so a single record can travel in an Intent or Bundle
 * while the outer response cannot.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.io.Serializable;
import java.util.List;

public class MotorInfoDetailRespond {
    private String status;
    private String reason;
    /**
     * Stays null until something fills it, so callers check it before iterating.
     */
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String hphm;
        private String hpzl;
        private String clsbdh;
        private String fdjh;
        private String cllx;
        private String clpp1;
        private String syr;
        private String dabh;
        private String zt;
        /**
         * Primitive longs read as 0 when not filled, never null.
         */
        private long fzrq;
        private long yxqz;

        public String getHphm() {
            return hphm;
        }

        public String getHpzl() {
            return hpzl;
        }

        public String getClsbdh() {
            return clsbdh;
        }

        public String getFdjh() {
            return fdjh;
        }

        public String getCllx() {
            return cllx;
        }

        public String getClpp1() {
            return clpp1;
        }

        public String getSyr() {
            return syr;
        }

        public String getDabh() {
            return dabh;
        }

        public String getZt() {
            return zt;
        }

        public long getFzrq() {
            return fzrq;
        }

        public long getYxqz() {
            return yxqz;
        }
    }
}
