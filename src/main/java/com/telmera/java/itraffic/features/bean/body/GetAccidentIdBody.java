package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for a new accident number for the user in the given role.
 */
public class GetAccidentIdBody extends BaseBody {

    private long userId;
    /**
     * Both ints stay 0 unless set, and 0 is then sent as the value.
     */
    private int userRole;
    private int deviceType;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
