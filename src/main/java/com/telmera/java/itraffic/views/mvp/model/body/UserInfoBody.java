package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 获取用户信息
 */
public class UserInfoBody {
}
