/*
 * Write-only request body that pairs a checkcode with the checkcodeId it answers; both are set
 * through setters and read only on serialization.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 验证图片动态码
 */
public class CheckcodeVerifyBody {
    private String checkcodeId;
    private String checkcode;

    public void setCheckcodeId(String checkcodeId) {
        this.checkcodeId = checkcodeId;
    }

    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }
}
