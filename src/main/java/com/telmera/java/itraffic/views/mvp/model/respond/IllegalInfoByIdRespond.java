/*
 * Response model whose result is a single IllegalCrossingDetail, next to a status string.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class IllegalInfoByIdRespond {
    private String status;
    private IllegalCrossingDetail result;

    public String getStatus() {
        return status;
    }

    public IllegalCrossingDetail getResult() {
        return result;
    }
}
