/*
 * Holds the responsibility information request for an accident: the accident id, its process
 * status and type, a device type and device token, and the identity, plate, insurer and collision
 * site of each of the two parties. It is a plain mutable bean with one getter and one setter per
 * field. No field is checked or filled in for the caller, so every String reads null and every int
 * reads 0 until it is set.
 */
package com.telmera.java.itraffic.views.mvp;

/**责任认定信息Req实体类
 * 
 * {@link ResponsibilityCognizanceReqBody}
 *
 */
public class ResponsibilityCognizanceReqBody{
	/**事故id*/
	private String accidentId;
	/**事故处理状态*/
	private String processStatus;
	/**设备类型*/
	private int deviceType;
	/**设备令牌*/
	private String deviceToken;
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
	/**
	 * The accident id and process status have the same meaning as the matching fields of
	 * AccidentResponsibilityAgreementReqBody, so values can be copied between the two bodies field
	 * by field.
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
	/**
	 * deviceType is an int with no named constants here; the values a receiver accepts are not
	 * defined in this class.
	 */
	public int getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}
	/**
	 * deviceToken is only stored and returned; this class never reads or builds it.
	 */
	public String getDeviceToken() {
		return deviceToken;
	}
	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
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
	/**
	 * The plate province is kept separate from the plate number in ownCarLicense, and the same
	 * split applies to the second party's fields.
	 */
	public String getOwnProvince() {
		return ownProvince;
	}
	public void setOwnProvince(String ownProvince) {
		this.ownProvince = ownProvince;
	}
	public String getOwnCarLicense() {
		return ownCarLicense;
	}
	public void setOwnCarLicense(String ownCarLicense) {
		this.ownCarLicense = ownCarLicense;
	}
	/**
	 * An unset insurer id reads 0, which cannot be told apart from a real id of 0.
	 */
	public int getOwnInsuranceId() {
		return ownInsuranceId;
	}
	public void setOwnInsuranceId(int ownInsuranceId) {
		this.ownInsuranceId = ownInsuranceId;
	}
	public String getOwnInsuranceName() {
		return ownInsuranceName;
	}
	public void setOwnInsuranceName(String ownInsuranceName) {
		this.ownInsuranceName = ownInsuranceName;
	}
	public String getOwnCollisionSite() {
		return ownCollisionSite;
	}
	public void setOwnCollisionSite(String ownCollisionSite) {
		this.ownCollisionSite = ownCollisionSite;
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
	public String getToProvince() {
		return toProvince;
	}
	public void setToProvince(String toProvince) {
		this.toProvince = toProvince;
	}
	public String getToCarLicense() {
		return toCarLicense;
	}
	public void setToCarLicense(String toCarLicense) {
		this.toCarLicense = toCarLicense;
	}
	/**
	 * The second party's fields mirror the first party's one for one, so any field added to one
	 * party needs its counterpart on the other.
	 */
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
	public String getAccidentType() {
		return accidentType;
	}
	public void setAccidentType(String accidentType) {
		this.accidentType = accidentType;
	}
}
