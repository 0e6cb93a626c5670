/*
 * Two-method callback contract; implementers react to success and dialog closing.
 */
package com.telmera.java.itraffic.views.mvp.model.lisener;

/**
 * 获取短信验证码的回调接口
 */
public interface GetMessageCodeLisener {
    void onGetMessageSuccess ();
    void finishDialog ();
}
