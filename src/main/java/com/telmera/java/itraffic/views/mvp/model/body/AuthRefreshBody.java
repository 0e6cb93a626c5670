package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * token过期刷新token
 */
public class AuthRefreshBody {
}
