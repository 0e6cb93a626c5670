/*
 * A plain holder pairing a nullable Long id with a code type string; both are set through the
 * constructor or the setters, with no checks on either value.
 */
package com.telmera.java.itraffic;

/**
 * 代码类型 of the code dictionary (seed script table_code_init.sql).
 */
public class CodeType {

    private Long id;
    private String codeType;

    public CodeType(Long id, String codeType) {
        this.id = id;
        this.codeType = codeType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }
}
