package com.telmera.java.itraffic;

/**
 * 车辆品牌. Read-only here: rows come from the seed script table_data_vehicle_brand.sql.
 */
public class VehicleBrand {

    /** 品牌代码 */
    private String code;
    /**
     * Shown text of the brand. It may be null, as the NAME column is nullable.
     */
    private String name;
    /** 标志图片路径, 接在服务器资源根路径后 */
    private String pic;

    /**
     * Argument order code, name, pic matches the VEHICLE_BRAND columns read by VehicleBrandDao.
     */
    public VehicleBrand(String code, String name, String pic) {
        this.code = code;
        this.name = name;
        this.pic = pic;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * The brand id that the add-vehicle screen stores as Vehicle.vehicleBrand, which is looked up
     * again by code: the same value.
     */
    public String getBrandId() {
        return code;
    }
}
