/*
 * Registration request body extending BaseBody. It gathers the account fields (phone, password,
 * checkcode and its checkcodeId) and the device fields (name, type, uuid and pushToken). Every
 * field is a String set through its own setter, with no getters, so values are read only on
 * serialization; any field not set stays null.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 注册
 */
public class UserRegistBody extends BaseBody {
    private String phone;
    private String password;
    private String checkcode;
    private String checkcodeId;
    /**
     * The device fields have no tie to the account fields in this class, and no setter checks any
     * other field.
     */
    private String deviceName;
    private String deviceType;
    private String deviceUuid;
    private String pushToken;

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

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
