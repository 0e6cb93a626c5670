/*
 * Serializable holder for two strings, xyh and ztm, filled by the constructor or the setters.
 * isValid is true only when both fields are non-null and non-empty.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

import android.text.TextUtils;

import java.io.Serializable;

public class HttpMsgHead implements Serializable {
	private String			xyh;
	private String			ztm;

	public HttpMsgHead(){
	}
	public HttpMsgHead(String _xyh, String _ztm) {
		xyh = _xyh;
		ztm = _ztm;
	}
	/**
	 * TextUtils.isEmpty is true for null as well as "", so one field left unset is enough to fail.
	 */
	public boolean isValid() {
		if(   TextUtils.isEmpty(xyh) || TextUtils.isEmpty(ztm))
			return false;

		return true;
	}

	public String getXyh() {
		return xyh;
	}

	public void setXyh(String xyh) {
		this.xyh = xyh;
	}

	public String getZtm() {
		return ztm;
	}

	public void setZtm(String ztm) {
		this.ztm = ztm;
	}

}
