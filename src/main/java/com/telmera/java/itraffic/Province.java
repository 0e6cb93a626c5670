/*
 * Holds one province record as seven nullable fields with getters and setters; ProvinceDao reads
 * and writes it against the PROVINCE table.
 */
package com.telmera.java.itraffic;

/** 
 * 省份
 */
public class Province {

    /**
     * Stays null until the object is inserted or loaded. ProvinceDao leaves a null id unbound, so
     * the database assigns one.
     */
    private Long id;
    private Long code;
    private String name;
    private String namePinyin;
    private Integer type;
    private Long nationCode;
    private String abbreviation;

    //默认值
    public static final int DEFAULT_VALUE = 1;

    public Province() {
    }

    /**
     * Sets only the key, leaving every other field null.
     */
    public Province(Long id) {
        this.id = id;
    }

    /**
     * Parameter order is the PROVINCE column order, and ProvinceDao.readEntity passes cursor
     * values in exactly this sequence. Swapping two parameters of the same type would therefore
     * mix up fields without any compile error.
     */
    public Province(Long id, Long code, String name, String namePinyin, Integer type, Long nationCode, String abbreviation) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.namePinyin = namePinyin;
        this.type = type;
        this.nationCode = nationCode;
        this.abbreviation = abbreviation;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getNationCode() {
        return nationCode;
    }

    public void setNationCode(Long nationCode) {
        this.nationCode = nationCode;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

}
