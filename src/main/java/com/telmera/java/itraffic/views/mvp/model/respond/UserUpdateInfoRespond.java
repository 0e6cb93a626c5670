package com.telmera.java.itraffic.views.mvp.model.respond;

public class UserUpdateInfoRespond {
    private String status;

    public String getStatus() {
        return status;
    }
}
