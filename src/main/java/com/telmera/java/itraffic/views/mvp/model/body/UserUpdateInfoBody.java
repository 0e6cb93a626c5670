/*
 * Request body for changing user details, extending BaseBody. One object can carry profile fields
 * (userName, sfzmhm, dabh) and the password pair, while userId is a long that stays 0 until set.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 修改用户信息
 */
public class UserUpdateInfoBody extends BaseBody {
    private String userName;
    private String sfzmhm;
    private String dabh;
    private long userId;
    /**
     * password and newPassword are separate fields; neither setter checks the other.
     */
    private String password;
    private String newPassword;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
