/*
 * Contract between the add or edit vehicle screen and its presenter. The presenter reads the
 * form's current values through the getters and sends data, progress state, sync results and
 * navigation back through the other methods.
 */
package com.telmera.java.itraffic.views.mvp.view;

import android.app.Activity;

import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.VehicleBrand;
import com.telmera.java.itraffic.VehicleNumberType;

public interface IAddVehicleView {
	/**
	 * Carries MODE_ADD or MODE_EDIT under this key; the string matches the one in
	 * IAddDriverLicenseView.
	 */
	String PAGE_MODE_KEY = "KEY_PAGE_MODE";
	int MODE_ADD = 0;//进入本页面是 添加车辆状态模式，默认是0
	int MODE_EDIT = 1;//进入本页面是 编辑模式
	
	public void setTvAddVehicleBelongKey();// 所属城市

	public void initView(Vehicle vehicle);


	public void hideProgress();

	public void showProgress();
	
	public void initDataShow(Vehicle vehicle, VehicleBrand vehicleBrand,
							 VehicleNumberType vehicleNumberType);

	public void vehicleSyncFailedCallback();

	public void vehicleSyncSuccessCallback();
	public void finishActivity();

	public Activity getMyActivity();

	public void ToastParamError(String message);

	/**
	 * These getters give the presenter the form's current input as strings, so it does not touch
	 * the widgets directly.
	 */
	public String getCity();

	public String getCityCode();

	public String getVehicleNumber();

	public String getVehicleBrand();

	public String getVehicleType();

	public String getVehicleVin();

	public String getEngineNumber();

	public String getRemarks();

	public void gotoQueryResult();

	public void addVehicleCity(String city, String cityCode);

	/**
	 * 在本页面检测到有输入修改未保存提示用户
	 */
	public void finishActivityCheckNotSaveData();
}
