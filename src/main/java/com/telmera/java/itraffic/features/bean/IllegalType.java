/*
 * Mutable bean that pairs an illegal type code with its display name; the setters store values as
 * given, so either may be null or empty.
 */
package com.telmera.java.itraffic.features.bean;

public class IllegalType {

    private String illegalTypeCode;

    private String illegalTypeName;

    public String getIllegalTypeCode() {
        return illegalTypeCode;
    }

    public void setIllegalTypeCode(String illegalTypeCode) {
        this.illegalTypeCode = illegalTypeCode;
    }

    public String getIllegalTypeName() {
        return illegalTypeName;
    }

    public void setIllegalTypeName(String illegalTypeName) {
        this.illegalTypeName = illegalTypeName;
    }
}
