/*
 * Keeps the auth token in a static field backed by shared preferences under the key token.
 * getToken reloads from preferences whenever the cached value is empty, setToken updates both
 * copies, and init forces a reload.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;

/**
 * 用于存储服务器返回的数据
 */
public class AuthModel {
    private static final String TOKEN_KEY = "token";
    private static String token = "";
    public static String getToken() {
        if (StringUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(MyApp.getInst(), TOKEN_KEY, "");
        }
        return token;
    }

    public static void setToken(String token) {
        AuthModel.token = token;
        PreferencesUtils.putString(MyApp.getInst(), TOKEN_KEY, token);
    }

    public static void init(){
        token = PreferencesUtils.getString(MyApp.getInst(), TOKEN_KEY, "");
    }
}
