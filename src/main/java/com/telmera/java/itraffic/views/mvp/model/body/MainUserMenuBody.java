/*
 * Request body for the home menu query, extending BaseBody with userId and userRole; both are
 * primitives, so they stay 0 until set.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 主页功能信息查询
 */
public class MainUserMenuBody extends BaseBody {
    private long userId;
    private int userRole;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
