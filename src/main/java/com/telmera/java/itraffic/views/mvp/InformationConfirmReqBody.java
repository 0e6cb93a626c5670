/*
 * Mutable request bean holding an accident id, a check code, an int expireTime, a phone number and
 * an application id, with one accessor pair for each field.
 */
package com.telmera.java.itraffic.views.mvp;

/**信息确认post请求，body实体类
 * 
 * {@link InformationConfirmReqBody}
 * 
 */


public class InformationConfirmReqBody {
	private String id;
	private String checkCode;
	private int expireTime;
	private String phone;
	private String applicationId;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * The accessor pair for the checkCode field is named getChechCode and setChechCode, and
	 * callers must use those names.
	 */
	public String getChechCode() {
		return checkCode;
	}
	public void setChechCode(String checkCode) {
		this.checkCode = checkCode;
	}
	public int getExpireTime() {
		return expireTime;
	}
	public void setExpireTime(int expireTime) {
		this.expireTime = expireTime;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
}
