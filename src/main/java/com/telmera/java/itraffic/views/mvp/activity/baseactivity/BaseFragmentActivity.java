/*
 * Fragment-based counterpart of BaseActivity, with the same resume and pause bookkeeping for
 * MyApp, analytics, push and the Rx composite, plus a shared image loader. Unlike BaseActivity,
 * onCreate does not call addActivitys, and the composite is private, so only this class touches
 * it. The image loader is stopped on destroy unless instance state was saved first.
 */
package com.telmera.java.itraffic.views.mvp.activity.baseactivity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.model.RxUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import rx.subscriptions.CompositeSubscription;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * ImageLoader.getInstance returns one shared instance for the whole process, so stopping it
     * affects every screen that loads images.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Private, so subclasses cannot add subscriptions to it; onResume replaces it with what
     * RxUtils returns.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInst().setActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Releases the current-activity slot only if it still points to this activity.
        if (MyApp.getInst().getCurrentRunningActivity() == this) {
            MyApp.getInst().setCurrentRunningActivity(null);
        }
        XGPushManager.onActivityStoped(this);
        RxUtils.unsubscribeIfNotNull(subscriptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MyApp.getInst().setCurrentRunningActivity(this);
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        LogUtils.logD("TPush", "onResumeXGPushClickedResult:" + click);
        if (click != null) { // 判断是否来自信鸽的打开方式
            LogUtils.logD("TPush", "通知被点击:" + click.toString());
        }
        subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(subscriptions);
    }
    /**
     * Starts false and is never reset after a save, so once onSaveInstanceState has run, onDestroy
     * leaves the shared loader running.
     */
    private boolean stateSaved;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    protected void onDestroy() {
        // The loader is stopped before super.onDestroy, and only when this instance never saved
        // state.
        if(!stateSaved) {
            imageLoader.stop();
        }
        super.onDestroy();
    }

    /*
     * Resets the configuration to defaults so the system font scale
     * does not affect text size.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
