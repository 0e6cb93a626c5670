/*
 * Holds one violation record as sixteen nullable fields, with a getter and a setter for each.
 * VehicleVioSurveilDao creates an instance through the sixteen-argument constructor when reading a
 * row, uses the setters when reading into an existing instance, and uses the getters when binding.
 * Every field is a String, Long or Integer, so a missing value stays null rather than becoming 0.
 */
package com.telmera.java.itraffic;

/**
 * A surveillance violation record of a vehicle, filled by Gson from the violation query reply
 * and cached per vehicle.
 */
public class VehicleVioSurveil {

    /** 序号 */
    private String xh;
    /** 号牌号码 (缓存时存 fzjg + hphm) */
    private String hphm;
    /** 号牌种类 */
    private String hpzl;
    /** 违法编号 */
    private String wfbh;
    /** 违法时间 */
    private Long wfsj;
    /** 违法地址 */
    private String wfdz;
    /** 违法行为 */
    private String wfxw;
    /** 违法记分数 */
    private Integer wfjfs;
    /** 罚款金额 */
    private Integer fkje;
    /** 处理标记, "1" 为已处理 */
    private String clbj;
    /** 交款标记 */
    private String jkbj;
    /** 处理时间 */
    private Long clsj;
    /** 采集机关 */
    private String cjjg;
    /** 决定书编号 */
    private String jdsbh;
    /** 通知书号 */
    private String tzsh;
    /** 数据来源 */
    private Integer sjly;

    /**
     * Leaves all sixteen fields null. Reflective mappers can create an empty instance this way and
     * then set the fields one by one.
     */
    public VehicleVioSurveil() {
    }

    /**
     * Parameter order matches the column order in VehicleVioSurveilDao, which calls this
     * positionally. Most parameters are Strings, so swapping two of them would still compile but
     * would store values under the wrong fields.
     */
    public VehicleVioSurveil(String xh, String hphm, String hpzl, String wfbh, Long wfsj, String wfdz, String wfxw, Integer wfjfs, Integer fkje, String clbj, String jkbj, Long clsj, String cjjg, String jdsbh, String tzsh, Integer sjly) {
        this.xh = xh;
        this.hphm = hphm;
        this.hpzl = hpzl;
        this.wfbh = wfbh;
        this.wfsj = wfsj;
        this.wfdz = wfdz;
        this.wfxw = wfxw;
        this.wfjfs = wfjfs;
        this.fkje = fkje;
        this.clbj = clbj;
        this.jkbj = jkbj;
        this.clsj = clsj;
        this.cjjg = cjjg;
        this.jdsbh = jdsbh;
        this.tzsh = tzsh;
        this.sjly = sjly;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public String getWfbh() {
        return wfbh;
    }

    public void setWfbh(String wfbh) {
        this.wfbh = wfbh;
    }

    /**
     * The DAO reads this back with getLong, so it holds whatever integer was stored; nothing here
     * converts it to a date.
     */
    public Long getWfsj() {
        return wfsj;
    }

    public void setWfsj(Long wfsj) {
        this.wfsj = wfsj;
    }

    public String getWfdz() {
        return wfdz;
    }

    public void setWfdz(String wfdz) {
        this.wfdz = wfdz;
    }

    public String getWfxw() {
        return wfxw;
    }

    public void setWfxw(String wfxw) {
        this.wfxw = wfxw;
    }

    /**
     * Returns null when no points were recorded. Unboxing that null into an int, for example when
     * adding up points, throws a NullPointerException.
     */
    public Integer getWfjfs() {
        return wfjfs;
    }

    public void setWfjfs(Integer wfjfs) {
        this.wfjfs = wfjfs;
    }

    /**
     * Nullable like getWfjfs, so check for null before using the amount in arithmetic.
     */
    public Integer getFkje() {
        return fkje;
    }

    public void setFkje(Integer fkje) {
        this.fkje = fkje;
    }

    public String getClbj() {
        return clbj;
    }

    public void setClbj(String clbj) {
        this.clbj = clbj;
    }

    public String getJkbj() {
        return jkbj;
    }

    public void setJkbj(String jkbj) {
        this.jkbj = jkbj;
    }

    public Long getClsj() {
        return clsj;
    }

    public void setClsj(Long clsj) {
        this.clsj = clsj;
    }

    public String getCjjg() {
        return cjjg;
    }

    public void setCjjg(String cjjg) {
        this.cjjg = cjjg;
    }

    public String getJdsbh() {
        return jdsbh;
    }

    public void setJdsbh(String jdsbh) {
        this.jdsbh = jdsbh;
    }

    public String getTzsh() {
        return tzsh;
    }

    public void setTzsh(String tzsh) {
        this.tzsh = tzsh;
    }

    public Integer getSjly() {
        return sjly;
    }

    public void setSjly(Integer sjly) {
        this.sjly = sjly;
    }
}
