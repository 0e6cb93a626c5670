/*
 * Callback pair used by HttpReq: onSuccess receives "000" and the result, and onFailed receives a
 * code and a message.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

public abstract class HttpRespHandler {
	//访问服务器后成功进行数据处理，用于数据回显
	public abstract void onSuccess(String statusCode,  Object rt);

	//访问服务器失败后，提示失败原因
	public abstract void onFailed(String statusCode, String errMsg);
	
	
}
