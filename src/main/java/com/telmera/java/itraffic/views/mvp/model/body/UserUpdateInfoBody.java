package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 修改用户信息
 */
public class UserUpdateInfoBody {
    private String userName;
    private String sfzmhm;
    private String dabh;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }
}
