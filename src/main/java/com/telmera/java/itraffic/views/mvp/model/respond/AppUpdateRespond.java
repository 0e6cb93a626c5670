/*
 * Mutable data holder for a response envelope with status, errorcode and reason strings plus a
 * nested ResultBean of update details. It has no logic beyond field access and toString. Values
 * enter through the setters or a reflective JSON binder, and callers read them back through the
 * getters, so every field stays null or 0 until something sets it. Because the int fields default
 * to 0, a number missing from the payload cannot be told apart from one sent as 0.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class AppUpdateRespond {
    /**
     * status : SUCCESS
     * errorcode : 0
     * reason : null
     * result : {"indexno":1,"appname":"Test","forcesign":0,"updateinfo":"xxxxxxxxxxxxxx","appid":32,"mainno":1,"minorno":0,"reviseno":12}
     */

    private String status;
    private String errorcode;
    private String reason;
    /**
     * Null until set; getResult does no null handling, so callers reading nested values must check
     * it first.
     */
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * ResultBean does not override toString, so result prints here in the default Object form of
     * class name and hash, not as its field values.
     */
    @Override
    public String toString() {
        return "AppUpdateRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Static nested, so instances need no enclosing AppUpdateRespond; its int fields read 0
     * whenever they are not set.
     */
    public static class ResultBean {
        /**
         * indexno : 1
         * appname : Test
         * forcesign : 0
         * updateinfo : xxxxxxxxxxxxxx
         * appid : 32
         * mainno : 1
         * minorno : 0
         * reviseno : 12
         * updateurl 更新地址
         */

        private int indexno;
        private String appname;
        private int forcesign;
        /**
         * Absent from the sample result above, so it stays null whenever a payload omits it.
         */
        private String updateurl;
        private String updateinfo;
        private int appid;
        private int mainno;
        private int minorno;
        private int reviseno;

        public int getIndexno() {
            return indexno;
        }

        public void setIndexno(int indexno) {
            this.indexno = indexno;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public int getForcesign() {
            return forcesign;
        }

        public void setForcesign(int forcesign) {
            this.forcesign = forcesign;
        }

        public String getUpdateurl() {
            return updateurl;
        }

        public void setUpdateurl(String updateurl) {
            this.updateurl = updateurl;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public void setUpdateinfo(String updateinfo) {
            this.updateinfo = updateinfo;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public int getMainno() {
            return mainno;
        }

        public void setMainno(int mainno) {
            this.mainno = mainno;
        }

        public int getMinorno() {
            return minorno;
        }

        public void setMinorno(int minorno) {
            this.minorno = minorno;
        }

        public int getReviseno() {
            return reviseno;
        }

        public void setReviseno(int reviseno) {
            this.reviseno = reviseno;
        }
    }
}
