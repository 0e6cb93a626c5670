/*
 * Home screen contract: binds weather data to the banner, shows messages, and accepts postMsg
 * calls whose type is one of the MSG_WHAT constants below.
 */
package com.telmera.java.itraffic.views.mvp.view;

import com.telmera.java.itraffic.Weather;

//我们做的主页面 是首页
public interface IHomePageView {

	//处理handler 运行操作的变量
	public static final int MSG_WHAT_106 = 106;
	public static final int MSG_WHAT_103 = 103;
	public static final int MSG_WHAT_102 = 102;

	//设置布幅适配器，并且绑定数据。
    public void setBannerAdapter(Weather weather);

    public void showMessageToUi(String message);

	//发送 handler 消息
    public void postMsg(int type);

	void showMessage(String message);
}
