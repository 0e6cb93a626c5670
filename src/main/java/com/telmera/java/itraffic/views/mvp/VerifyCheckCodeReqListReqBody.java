/*
 * Wraps a list of InformationConfirmGetReqBody entries, each holding an accident id, a phone
 * number and a check code, so several entries travel in one request.
 */
package com.telmera.java.itraffic.views.mvp;

import java.util.List;

/**验证码校验Req实体类：两位当事人的 id、手机号和验证码
 * 
 * {@link VerifyCheckCodeReqListReqBody}
 *
 */
public class VerifyCheckCodeReqListReqBody {
	/**
	 * The list stays null until it is set, and the getter returns the very list object that was
	 * passed to the setter.
	 */
	private List<InformationConfirmGetReqBody> verifyCheckCodeReqList;
	public List<InformationConfirmGetReqBody> getVerifyCheckCodeReqList() {
		return verifyCheckCodeReqList;
	}
	public void setVerifyCheckCodeReqList(List<InformationConfirmGetReqBody> verifyCheckCodeReqList) {
		this.verifyCheckCodeReqList = verifyCheckCodeReqList;
	}
}
