package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 验证图片动态码
 */
public class CheckcodeVerifyBody {
}
