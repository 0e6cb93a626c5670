package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class MainUserMenuRespond {
    private List<SetMenuListBean> setMenuList;
    private List<FixMenuListBean> fixMenuList;

    public List<SetMenuListBean> getSetMenuList() {
        return setMenuList;
    }

    public List<FixMenuListBean> getFixMenuList() {
        return fixMenuList;
    }

    /**
     * The two bean classes have identical fields but are distinct types, so a list of one cannot
     * be passed where the other is expected.
     */
    public static class SetMenuListBean {
        private int menuId;
        private String menuName;

        public int getMenuId() {
            return menuId;
        }

        public String getMenuName() {
            return menuName;
        }
    }

    public static class FixMenuListBean {
        private int menuId;
        private String menuName;

        public int getMenuId() {
            return menuId;
        }

        public String getMenuName() {
            return menuName;
        }
    }
}
