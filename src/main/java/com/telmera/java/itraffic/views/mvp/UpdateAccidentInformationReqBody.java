/*
 * Collects the data saved for an accident: who reports it, where it happened as province, city,
 * district and a text address plus two coordinates, its id and process status, five scene and
 * damage images held as Strings, and a submission time. It is a plain mutable bean with one getter
 * and one setter per field and no checks or derived values.
 */
package com.telmera.java.itraffic.views.mvp;

/**保存事故信息实体类Req
 * 
 * {@link UpdateAccidentInformationReqBody}
 *
 */
public class UpdateAccidentInformationReqBody {
	/**用户名*/
	private String userName;
	/**事故发生区*/
	private String accidentDistrict;
	/**事故发生市*/
	private String accidentCity;
	/**事故发生省*/
	private String accidentProvince;
	/**事故发生地点-汉语*/
	private String accidentAddress;
	/**事故id*/
	private String accidentId;
	/**经度*/
	private double locationX;
	/**纬度*/
	private double locationY;
	/**事故处理状态*/
	private String processStatus;
	/**前侧现场图*/
	private String frontSide;
	/**后侧现场图*/
	private String rearSide;
	/**本车车损图*/
	private String ownCar;
	/**对方车损图*/
	private String toCar;
	/**路面特征图*/
	private String featureArticle;
	/**提交时间*/
	private String addTime;
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getAccidentDistrict() {
		return accidentDistrict;
	}
	public void setAccidentDistrict(String accidentDistrict) {
		this.accidentDistrict = accidentDistrict;
	}
	public String getAccidentCity() {
		return accidentCity;
	}
	public void setAccidentCity(String accidentCity) {
		this.accidentCity = accidentCity;
	}
	public String getAccidentProvince() {
		return accidentProvince;
	}
	public void setAccidentProvince(String accidentProvince) {
		this.accidentProvince = accidentProvince;
	}
	public String getAccidentAddress() {
		return accidentAddress;
	}
	public void setAccidentAddress(String accidentAddress) {
		this.accidentAddress = accidentAddress;
	}
	public String getAccidentId() {
		return accidentId;
	}
	public void setAccidentId(String accidentId) {
		this.accidentId = accidentId;
	}
	/**
	 * locationX holds the longitude and locationY the latitude. As primitive doubles, both read
	 * 0.0 until set, so an unset position looks like a real coordinate.
	 */
	public double getLocationX() {
		return locationX;
	}
	public void setLocationX(double locationX) {
		this.locationX = locationX;
	}
	public double getLocationY() {
		return locationY;
	}
	public void setLocationY(double locationY) {
		this.locationY = locationY;
	}
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * The five image fields (front side, rear side, own car, other car, road features) are plain
	 * Strings; this class does not define what form the image reference takes.
	 */
	public String getFrontSide() {
		return frontSide;
	}
	public void setFrontSide(String frontSide) {
		this.frontSide = frontSide;
	}
	public String getRearSide() {
		return rearSide;
	}
	public void setRearSide(String rearSide) {
		this.rearSide = rearSide;
	}
	public String getOwnCar() {
		return ownCar;
	}
	public void setOwnCar(String ownCar) {
		this.ownCar = ownCar;
	}
	public String getToCar() {
		return toCar;
	}
	public void setToCar(String toCar) {
		this.toCar = toCar;
	}
	public String getFeatureArticle() {
		return featureArticle;
	}
	public void setFeatureArticle(String featureArticle) {
		this.featureArticle = featureArticle;
	}
	/**
	 * addTime is kept as a String, so whatever time format the caller writes is passed on
	 * unchanged.
	 */
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
}
