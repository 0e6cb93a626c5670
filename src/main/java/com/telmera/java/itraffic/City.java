/*
 * A row of the CITY table as a plain mutable object. The constructor takes the fields in the same
 * order as CityDao's columns, so the DAO can build a City straight from a cursor row.
 */
package com.telmera.java.itraffic;

/**
 * 城市. Read-only here: rows come from the seed script table_data_city.sql.
 */
public class City {

    /**
     * The primary key, which is null until the row is inserted.
     */
    private Long id;
    /** 城市代码 */
    private Long code;
    private String name;
    /**
     * The city name written in pinyin.
     */
    private String namePinyin;
    /** 所属省份代码 (Province.code) */
    private Long provinceCode;
    /** 发证机关, 如 "鲁A" */
    private String fzjg;

    /**
     * The arguments follow the table's column order from 0 to 5, which CityDao.readEntity relies
     * on.
     */
    public City(Long id, Long code, String name, String namePinyin, Long provinceCode, String fzjg) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.namePinyin = namePinyin;
        this.provinceCode = provinceCode;
        this.fzjg = fzjg;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public Long getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Long provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }
}
