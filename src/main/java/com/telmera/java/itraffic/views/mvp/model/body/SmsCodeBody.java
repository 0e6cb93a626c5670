/*
 * Write-only request body asking for an SMS code: a phone string and an int smsType, which stays 0
 * until set.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 获取短信验证码
 */
public class SmsCodeBody {
    private String phone;
    private int smsType;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
