/*
 * Data holder for app update information, extending BaseBody with private fields that each have a
 * plain getter and setter. No accessor checks or converts a value, so each field holds exactly
 * what a caller or mapper last set; unset ints read as 0 and unset strings as null.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

public class AppUpdateBody extends BaseBody {
    /**
     * 设备唯一识别码
     */
    private String imei;
    /**
     * 顺序号
     */
    private int indexno;
    /**
     * 应用名称
     */
    private String appname;
    /**
     * 是否强制更新
     */
    private int forcesign;
    /**
     * apk下载地址
     */
    private String updateurl;
    /**
     * 升级信息
     */
    private String updateinfo;
    /**
     * 目标应用ID
     */
    private int appid;
    /**
     * mainno, minorno and reviseno are separate ints beside the version string, and nothing here
     * derives one from another, so a caller that changes one must update the others itself to keep
     * them in agreement.
     */
    private int mainno;
    private int minorno;
    private int reviseno;
    private String version;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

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

    /**
     * forcesign is an int, not a boolean, and the class gives no meaning to any of its values;
     * whoever reads it must know which numbers are used.
     */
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
