/*
 * Waits two seconds after initView and then tells the IWelcomeView to open the main screen.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import android.os.Handler;

import com.telmera.java.itraffic.views.mvp.view.IWelcomeView;

public class WelcomePresenter {

    private static final long SPLASH_DELAY_MILLIS = 2000;
    private static final String TAG = WelcomePresenter.class.getSimpleName();
    private IWelcomeView view;

    public void setiWelcomeView(IWelcomeView welcomeActivity) {
        view = welcomeActivity;
    }

    public void initView() {
        uiGotoMainActivity(SPLASH_DELAY_MILLIS);// 进入主页面；数字是延迟的时间
    }

    public void uiGotoMainActivity(long delayTime) {
        // A Handler built with no arguments uses the calling thread's Looper, so this needs a
        // thread that has one, such as the main thread; view is read only when the runnable fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.gotoMaiActivity();// 跳转主页面
            }
        }, delayTime);
    }
}
