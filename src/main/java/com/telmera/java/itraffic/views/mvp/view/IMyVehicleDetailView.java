/*
 * Vehicle detail screen contract: shows a vehicle from local or network data, reports deletion
 * success as a boolean and shows toasts.
 */
package com.telmera.java.itraffic.views.mvp.view;

import com.telmera.java.itraffic.Vehicle;

public interface IMyVehicleDetailView {
    void setVehicleDetail(Vehicle vehicle);

    void setVehicleDetailFromNet(Vehicle mCurrentVehicle);

    void showToast(String msg);

    void vechileDeleteCallback(boolean success);

    void updateVehicleDetailToUI(Vehicle vehicle);
}
