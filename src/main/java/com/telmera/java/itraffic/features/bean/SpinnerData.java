package com.telmera.java.itraffic.features.bean;

/**
 * One dictionary code: the name shown to the user and the value sent back to the server.
 */
public class SpinnerData {

    /**
     * toString is not overridden, so an adapter that shows the objects directly displays the class
     * name, not codeName.
     */
    private String codeName;
    private String codeValue;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }
}
