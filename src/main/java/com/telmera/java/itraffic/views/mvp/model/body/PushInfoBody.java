package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 推送获取userinfo
 */
public class PushInfoBody {
}
