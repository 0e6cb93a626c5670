/*
 * Carries one accident id, one phone number and one check code; VerifyCheckCodeReqListReqBody
 * sends a list of these entries together.
 */
package com.telmera.java.itraffic.views.mvp;

/**信息确认get请求body
 * 
 * {@link InformationConfirmGetReqBody}
 *
 */
public class InformationConfirmGetReqBody {
	/**事故ID*/
	private String id;
	private String phone;
	private String checkCode;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCheckCode() {
		return checkCode;
	}
	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}
	
}
