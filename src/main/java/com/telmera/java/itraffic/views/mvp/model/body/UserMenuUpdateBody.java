/*
 * Request body that saves a user's chosen menus, extending BaseBody. userId and userRole identify
 * the user, and setMenuList holds one SetMenuListBean per chosen menu.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

import java.util.List;

/**
 * 个性化设置功能更新
 */
public class UserMenuUpdateBody extends BaseBody {
    private long userId;
    private int userRole;
    private List<SetMenuListBean> setMenuList;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setSetMenuList(List<SetMenuListBean> setMenuList) {
        this.setMenuList = setMenuList;
    }

    /**
     * Static nested bean that carries only a menuId; because it is static, it can be built without
     * a UserMenuUpdateBody instance.
     */
    public static class SetMenuListBean {
        private int menuId;

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }
    }
}
