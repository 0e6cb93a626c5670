/*
 * Write-only request body that adds a car to a user, keyed by userName rather than a numeric id;
 * the four String fields are set through setters and read when serialized.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 添加用户车辆
 */
public class UsercarInsertBody {
    private String userName;
    private String carNum;
    private String carType;
    private String carEnginenum;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarEnginenum(String carEnginenum) {
        this.carEnginenum = carEnginenum;
    }
}
