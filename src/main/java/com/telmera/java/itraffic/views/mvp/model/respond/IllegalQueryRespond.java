package com.telmera.java.itraffic.views.mvp.model.respond;

public class IllegalQueryRespond {
    public static class ResultBean {
        private String hphm;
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
