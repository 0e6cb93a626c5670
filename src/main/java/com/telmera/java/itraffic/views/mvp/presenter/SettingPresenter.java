/*
 * Logs the user out by clearing the login flag in preferences and the shared MyData state, then
 * asking the ISettingView to navigate away.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.view.ISettingView;

public class SettingPresenter {
    private static final String TAG = SettingPresenter.class.getSimpleName();
    private ISettingView view;
    private IUserModel userModel = new UserModel();

    public void setView(ISettingView settingActivity) {
        this.view = settingActivity;
    }

    protected ISettingView getView() {
        return view;
    }

    /**
     * The flag and MyData are reset before the view moves on, so the next screen already sees the
     * logged-out state; setView must have been called first.
     */
    public void Logout() {
        // 控制变量 为 false
        PreferencesUtils.putBoolean(MyApp.getInst(), "app_is_login_success_boolean", false);
        MyData.getInst().setUserExit();
        MyData.getInst().userDataClear();
        // 让 view 去执行 move 操作
        view.moveToNextView();
    }
}
