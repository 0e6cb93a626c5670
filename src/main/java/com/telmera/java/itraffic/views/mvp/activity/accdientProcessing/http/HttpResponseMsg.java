/*
 * Shared message strings; HttpReq passes SYSTEM_ERROR to onFailed for parse, status and transport
 * failures.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

public class HttpResponseMsg {
	public static final String SUCCESS = "success";
	public static final String FAILED = "failed";
	public static final String OK = "ok";
	public static final String SYSTEM_ERROR = "system error";
	public static final String LOCALIZED_MESSAGE = "重新获取";


}
