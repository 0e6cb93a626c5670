/*
 * Holds the request data for the responsibility agreement step of an accident: the accident id,
 * its process status and type, and, for each of the two parties, their name, phone, driving
 * licence number, plate province and plate number, insurer id and name, collision site and blame
 * type. It is a plain mutable bean with one getter and one setter per field. Nothing is validated
 * or derived, so a caller must fill every field it needs before the object is sent.
 */
package com.telmera.java.itraffic.views.mvp;

/**责任认定Req实体类
 * 
 * {@link AccidentResponsibilityAgreementReqBody}
 *
 */
public class AccidentResponsibilityAgreementReqBody {
	/**事故id*/
	private String accidentId;
	/**事故处理状态*/
	private String processStatus;
	/**事故类型*/
	private String accidentType;
	/**当事人1姓名*/
	private String ownName;
	/**当事人1联系手机*/
	private String ownPhone;
	/**当事人1驾驶证号*/
	private String ownDriverLicense;
	/**当事人1车牌省份*/
	private String ownProvince;
	/**当事人1车牌号*/
	private String ownCarLicense;
	/**当事人1保险公司id*/
	private int ownInsuranceId;
	/**当事人1保险公司name*/
	private String ownInsuranceName;
	/**当事人1碰撞部位*/
	private String ownCollisionSite;
	/**当事人1事故责任*/
	private String ownBlameType;
	/**当事人2姓名*/
	private String toName;
	/**当事人2联系手机*/
	private String toPhone;
	/**当事人2驾驶证号*/
	private String toDriverLicense;
	/**当事人2车牌省份*/
	private String toProvince;
	/**当事人2车牌号*/
	private String toCarLicense;
	/**当事人2保险公司id*/
	private int toInsuranceId;
	/**当事人2保险公司name*/
	private String toInsuranceName;
	/**当事人2碰撞部位*/
	private String toCollisionSite;
	/**当事人2事故责任*/
	private String toBlameType;

	
	
	
	/**
	 * For each party the plate province is held apart from the plate number (getToCarLicense or
	 * getOwnCarLicense), so code that needs the whole plate must read both fields.
	 */
	public String getToProvince() {
		return toProvince;
	}
	public void setToProvince(String toProvince) {
		this.toProvince = toProvince;
	}
	public String getOwnProvince() {
		return ownProvince;
	}
	public void setOwnProvince(String ownProvince) {
		this.ownProvince = ownProvince;
	}
	public String getOwnInsuranceName() {
		return ownInsuranceName;
	}
	public void setOwnInsuranceName(String ownInsuranceName) {
		this.ownInsuranceName = ownInsuranceName;
	}
	/**
	 * Every String field in this body stays null until its setter is called, and each setter
	 * stores the value exactly as given.
	 */
	public String getAccidentId() {
		return accidentId;
	}
	public void setAccidentId(String accidentId) {
		this.accidentId = accidentId;
	}
	public String getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
	public String getOwnName() {
		return ownName;
	}
	public void setOwnName(String ownName) {
		this.ownName = ownName;
	}
	public String getOwnPhone() {
		return ownPhone;
	}
	public void setOwnPhone(String ownPhone) {
		this.ownPhone = ownPhone;
	}
	public String getOwnDriverLicense() {
		return ownDriverLicense;
	}
	public void setOwnDriverLicense(String ownDriverLicense) {
		this.ownDriverLicense = ownDriverLicense;
	}
	public String getOwnCarLicense() {
		return ownCarLicense;
	}
	public void setOwnCarLicense(String ownCarLicense) {
		this.ownCarLicense = ownCarLicense;
	}
	/**
	 * Insurer ids are int rather than String, so an unset id reads 0 rather than null and cannot
	 * be told apart from an explicit 0.
	 */
	public int getOwnInsuranceId() {
		return ownInsuranceId;
	}
	public void setOwnInsuranceId(int ownInsuranceId) {
		this.ownInsuranceId = ownInsuranceId;
	}
	public String getOwnCollisionSite() {
		return ownCollisionSite;
	}
	public void setOwnCollisionSite(String ownCollisionSite) {
		this.ownCollisionSite = ownCollisionSite;
	}
	/**
	 * The two blame type fields are the main difference from ResponsibilityCognizanceReqBody. That
	 * class carries the same party data without the blame types but adds a device type and a
	 * device token.
	 */
	public String getOwnBlameType() {
		return ownBlameType;
	}
	public void setOwnBlameType(String ownBlameType) {
		this.ownBlameType = ownBlameType;
	}
	public String getToName() {
		return toName;
	}
	public void setToName(String toName) {
		this.toName = toName;
	}
	public String getToPhone() {
		return toPhone;
	}
	public void setToPhone(String toPhone) {
		this.toPhone = toPhone;
	}
	public String getToDriverLicense() {
		return toDriverLicense;
	}
	public void setToDriverLicense(String toDriverLicense) {
		this.toDriverLicense = toDriverLicense;
	}
	public String getToCarLicense() {
		return toCarLicense;
	}
	public void setToCarLicense(String toCarLicense) {
		this.toCarLicense = toCarLicense;
	}
	public int getToInsuranceId() {
		return toInsuranceId;
	}
	public void setToInsuranceId(int toInsuranceId) {
		this.toInsuranceId = toInsuranceId;
	}
	public String getToInsuranceName() {
		return toInsuranceName;
	}
	public void setToInsuranceName(String toInsuranceName) {
		this.toInsuranceName = toInsuranceName;
	}
	public String getToCollisionSite() {
		return toCollisionSite;
	}
	public void setToCollisionSite(String toCollisionSite) {
		this.toCollisionSite = toCollisionSite;
	}
	public String getToBlameType() {
		return toBlameType;
	}
	public void setToBlameType(String toBlameType) {
		this.toBlameType = toBlameType;
	}
	public String getAccidentType() {
		return accidentType;
	}
	public void setAccidentType(String accidentType) {
		this.accidentType = accidentType;
	}
}
