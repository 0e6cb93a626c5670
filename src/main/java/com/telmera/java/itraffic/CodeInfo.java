package com.telmera.java.itraffic;

/**
 * One entry of the code dictionary: a code value and its text under a code type. Rows come
 * from the seed script table_code_init.sql.
 */
public class CodeInfo {

    /** 代码类型, 如 "0211" 事故类型 */
    private String codeType;
    /** 类型内的排列顺序 */
    private Integer typeValue;
    /**
     * Code value and its text under codeType. Either may be null, since every CODE_INFO column is
     * nullable and the DAO passes NULL through.
     */
    private String codeValue;
    private String codeDesc;

    /**
     * Argument order matches the column order that CodeInfoDao.readEntity reads: type, order,
     * value, text.
     */
    public CodeInfo(String codeType, Integer typeValue, String codeValue, String codeDesc) {
        this.codeType = codeType;
        this.typeValue = typeValue;
        this.codeValue = codeValue;
        this.codeDesc = codeDesc;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public Integer getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }
}
