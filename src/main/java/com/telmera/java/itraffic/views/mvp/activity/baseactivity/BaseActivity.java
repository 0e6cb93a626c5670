/*
 * Base activity that registers each instance with MyApp when it is created and tracks which
 * activity is in the foreground. onResume marks this activity as current and reports the resume to
 * the analytics and push libraries. It also replaces subscriptions with what RxUtils returns for
 * the old composite. onPause reports the pause to both libraries, releases the current slot and
 * hands the composite to RxUtils.unsubscribeIfNotNull.
 */
package com.telmera.java.itraffic.views.mvp.activity.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.model.RxUtils;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import rx.subscriptions.CompositeSubscription;

public class BaseActivity extends Activity {
    protected Context context;
    /**
     * onResume may replace this field, so subclasses should read it each time rather than keep a
     * copy.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives subclasses the activity itself as a Context.
        context = this;
        MyApp.getInst().setActivity(this);
        MyApp.getInst().addActivitys(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MyApp.getInst().setCurrentRunningActivity(this);
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        LogUtils.logD("TPush", "onResumeXGPushClickedResult:" + click);
        if (click != null) { // 判断是否来自信鸽的打开方式
            LogUtils.logD("TPush", "通知被点击:" + click.toString());
        }
        // Runs on every resume, after the push bookkeeping, and pairs with the unsubscribe call in
        // onPause.
        subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(subscriptions);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The slot is cleared only if it still points to this activity, so an entry another
        // activity has set stays intact.
        if (MyApp.getInst().getCurrentRunningActivity() == this) {
            MyApp.getInst().setCurrentRunningActivity(null);
        }
        XGPushManager.onActivityStoped(this);
        RxUtils.unsubscribeIfNotNull(subscriptions);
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
