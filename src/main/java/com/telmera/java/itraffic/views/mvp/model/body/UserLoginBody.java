/*
 * Login request body extending BaseBody, with a userId plus phone and password; userId is a long
 * and stays 0 when a caller sets only phone and password.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 登录
 */
public class UserLoginBody extends BaseBody {
    private long userId;
    private String phone;
    private String password;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
