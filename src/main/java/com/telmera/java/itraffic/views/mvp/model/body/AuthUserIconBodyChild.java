package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 登录获取token
 */
public class AuthUserIconBodyChild {
}
