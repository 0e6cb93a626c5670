// Part of the stand-in for AMap's location SDK (old 1.x API, not served): the error of a location or
// weather answer; code 0 means none.
package com.amap.api.location.core;

public class AMapLocException extends Exception {

    private final int errorCode;

    public AMapLocException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
