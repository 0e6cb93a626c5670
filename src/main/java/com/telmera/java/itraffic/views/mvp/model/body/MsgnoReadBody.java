package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 获取未读消息总记录数
 */
public class MsgnoReadBody {
}
