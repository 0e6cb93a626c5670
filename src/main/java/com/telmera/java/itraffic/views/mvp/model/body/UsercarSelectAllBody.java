/*
 * Request body used for both the car query and the car delete: an int id, 0 until set, and a
 * userName.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 查询/删除用户车辆
 */
public class UsercarSelectAllBody {
    private int id;
    private String userName;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
