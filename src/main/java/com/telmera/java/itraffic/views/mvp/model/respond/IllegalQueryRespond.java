/*
 * Response model for the illegal-record query: status and reason strings plus a list of ResultBean
 * records, one per entry. Each record carries hphm, wfsj, wfdz, wfxw, fkje, wfjfs and jkbj, read
 * through getters.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalQueryRespond {
    private String status;
    private String reason;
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

    public static class ResultBean {
        private String hphm;
        /**
         * wfsj is a long, and fkje and wfjfs are ints, so each is 0 when the JSON omits it; the
         * remaining fields are Strings and stay null.
         */
        private long wfsj;
        private String wfdz;
        private String wfxw;
        private int fkje;
        private int wfjfs;
        private String jkbj;

        public String getHphm() {
            return hphm;
        }

        public long getWfsj() {
            return wfsj;
        }

        public String getWfdz() {
            return wfdz;
        }

        public String getWfxw() {
            return wfxw;
        }

        public int getFkje() {
            return fkje;
        }

        public int getWfjfs() {
            return wfjfs;
        }

        public String getJkbj() {
            return jkbj;
        }
    }
}
