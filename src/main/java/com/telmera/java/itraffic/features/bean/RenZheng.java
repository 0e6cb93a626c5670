package com.telmera.java.itraffic.features.bean;

/**
 * Holds a token and a message returned together.
 */
public class RenZheng {

    private String toKen;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToKen() {
        return toKen;
    }

    public void setToKen(String toKen) {
        this.toKen = toKen;
    }

}
