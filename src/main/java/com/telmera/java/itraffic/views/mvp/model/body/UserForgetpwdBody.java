/*
 * Request body for resetting a password, extending BaseBody. It carries the phone, the new
 * password, and the checkcode together with its checkcodeId; all are set through setters and read
 * only on serialization.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 忘记密码
 */
public class UserForgetpwdBody extends BaseBody {
    private String phone;
    private String password;
    private String checkcode;
    private String checkcodeId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    public void setCheckcodeId(String checkcodeId) {
        this.checkcodeId = checkcodeId;
    }
}
