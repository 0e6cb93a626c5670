package com.telmera.java.itraffic;

/**
 * 号牌种类. Read-only here: rows come from the seed script table_data_common.sql.
 */
public class VehicleNumberType {

    private String code;
    /** 名称 */
    private String info;

    /**
     * Both values may be null: the DAO passes null for each NULL column and nothing here rejects
     * it.
     */
    public VehicleNumberType(String code, String info) {
        this.code = code;
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
