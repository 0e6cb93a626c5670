package com.telmera.java.itraffic;

/**
 * A bound motor vehicle, as the server lists it (filled by Gson) or as the add-vehicle screen
 * builds it.
 */
public class Vehicle {

    /**
     * Null until stored; VehicleDao fills it with the SQLite row id after insert.
     */
    private Long id;
    /** 号牌号码 */
    private String hphm;
    /** 号牌种类 */
    private String hpzl;
    /** 发动机号 */
    private String fdjh;
    /** 发证机关 */
    private String fzjg;
    /** 查询城市 */
    private String city;
    /** 车辆品牌 */
    private String clpp1;
    /** 检验有效期止 */
    private Long yxqz;
    /** 品牌代码 (VehicleBrand.code) */
    private String vehicleBrand;
    /** 备注 */
    private String vehicleRemark;

    /**
     * Gson uses a no-arg constructor when one exists, creating the instance before it fills the
     * fields.
     */
    public Vehicle() {
    }

    /**
     * VehicleDao.readEntity uses this constructor. It has no argument for hphmWithFzjg, which
     * getHphmWithFzjg derives.
     */
    public Vehicle(Long id, String hphm, String hpzl, String fdjh, String fzjg, String city, String clpp1, Long yxqz, String vehicleBrand, String vehicleRemark) {
        this.id = id;
        this.hphm = hphm;
        this.hpzl = hpzl;
        this.fdjh = fdjh;
        this.fzjg = fzjg;
        this.city = city;
        this.clpp1 = clpp1;
        this.yxqz = yxqz;
        this.vehicleBrand = vehicleBrand;
        this.vehicleRemark = vehicleRemark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getFdjh() {
        return fdjh;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClpp1() {
        return clpp1;
    }

    public void setClpp1(String clpp1) {
        this.clpp1 = clpp1;
    }

    public Long getYxqz() {
        return yxqz;
    }

    public void setYxqz(Long yxqz) {
        this.yxqz = yxqz;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    /**
     * 发证机关连同号牌号码, the key under which the vehicle's violations are stored
     * (VehicleVioSurveil.hphm = fzjg + hphm). Derived, so its column is written but not read back.
     */
    public String getHphmWithFzjg() {
        // If either part is null, the other is returned alone, and null when both are. For
        // example, fzjg "X" and hphm "123" give "X123"; with fzjg null the result is "123".
        if (fzjg == null || hphm == null) {
            return fzjg == null ? hphm : fzjg;
        }
        return fzjg + hphm;
    }
}
