/*
 * One vehicle for the binding request. The constructor copies seven values out of the given
 * Vehicle, so reassigning that Vehicle's fields later does not change this body.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.Vehicle;

/**
 * 用户申请绑定车辆：一辆车
 */
public class UpdateUserVehicleBoundBodyChild {
    private Long id;
    private String hphm;
    private String fzjg;
    private String fdjh;
    private String hpzl;
    private String vehicleBrand;
    private String vehicleRemark;

    /**
     * A null vehicle throws NullPointerException at the first getter call.
     */
    public UpdateUserVehicleBoundBodyChild(Vehicle vehicle) {
        id = vehicle.getId();
        hphm = vehicle.getHphm();
        fzjg = vehicle.getFzjg();
        fdjh = vehicle.getFdjh();
        hpzl = vehicle.getHpzl();
        vehicleBrand = vehicle.getVehicleBrand();
        vehicleRemark = vehicle.getVehicleRemark();
    }
}
