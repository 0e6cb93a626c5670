/*
 * Response holder with status and reason plus an UpdateUserVehicleBoundRespondChild result, which
 * in turn wraps the Vehicle list.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class UpdateUserVehicleBoundRespond {
    private String status;
    private String reason;
    private UpdateUserVehicleBoundRespondChild result;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public UpdateUserVehicleBoundRespondChild getResult() {
        return result;
    }
}
