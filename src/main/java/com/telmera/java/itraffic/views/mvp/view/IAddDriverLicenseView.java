/*
 * Callbacks a presenter uses to drive the add or edit driver license screen: prompts, input reset,
 * result reporting and prefilling license data.
 */
package com.telmera.java.itraffic.views.mvp.view;

import com.telmera.java.itraffic.DriverLicense;

public interface IAddDriverLicenseView {
	/**
	 * Key under which MODE_ADD or MODE_EDIT is passed; it is the same string IAddVehicleView uses.
	 */
	String PAGE_MODE_KEY = "KEY_PAGE_MODE";
	

	// 通过这个常量来判断该页面的功能：添加或编辑驾驶证信息
	public static final int MODE_ADD = 0;// this is add mode
	public static final int MODE_EDIT = 1;// this is edit mode

	//进行添加驾驶证
	public void addDriverLicense();

	public void showMsg(String str);

	public void resetInputView();

	public void addDriverLicenseResultCallback(boolean success);

	public void finishActivityAddSuccess();

	void setDriverLicenseData(DriverLicense license);
}
