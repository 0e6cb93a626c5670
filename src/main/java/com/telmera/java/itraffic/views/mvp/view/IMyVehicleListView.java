/*
 * Vehicle list screen contract: binds a list of vehicles, shows toasts and a progress dialog with
 * a message, and redirects to login.
 */
package com.telmera.java.itraffic.views.mvp.view;

import com.telmera.java.itraffic.Vehicle;

import java.util.List;

public interface IMyVehicleListView {

	void bindVehiclesShowToUI(List<Vehicle> vehiclesData);

	void toastShowToUi(String message);

	public void showProgressDialog(String msgContent);

	public void hideProgressDialog();

	void gotoLogin();
}
