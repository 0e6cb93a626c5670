/*
 * Backs the first-launch guide screen; init clears the first-use flag in preferences, so later
 * launches no longer count as first use.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.view.IGuideView;

/**
 * 首次启动APP的导航界面
 */
public class GuidePresenter {

    private IGuideView view;

    public void setiGuideView(IGuideView view) {
        this.view = view;
    }

    public void init() {
        PreferencesUtils.putBoolean(MyApp.getInst(), "welcome_is_first_use_boolean", false);
    }
}
