package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 忘记密码
 */
public class UserForgetpwdBody {
}
