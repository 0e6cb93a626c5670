package com.telmera.java.itraffic.managers;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telmera.java.itraffic.features.avchat.util.AVChatUtil;
import com.telmera.java.itraffic.DaoMaster;
import com.telmera.java.itraffic.DaoSession;
import com.telmera.java.itraffic.views.mvp.model.Config;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's Application: sets up the image loader and the AV chat kit at start, and keeps the
 * activities that the base activities register and the one currently in front.
 */
public class MyApp extends Application {

    private static MyApp inst;

    /** Held weakly, so a destroyed activity is not kept. */
    private final Set<Activity> activitys = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /** The activity created last. */
    private Activity activity;

    /** The resumed activity; null while none of the app's activities is in front. */
    private Activity currentRunningActivity;

    private DaoSession daoSession;

    public static MyApp getInst() {
        return inst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inst = this;
        initImageLoader();
        AVChatUtil.init(this);
    }

    private void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void addActivitys(Activity activity) {
        if (!activitys.contains(activity)) {
            activitys.add(activity);
        }
    }

    /**
     * Finishes every registered activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activitys.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.getClass().equals(cls)) {
                it.remove();
                a.finish();
            }
        }
    }

    public Activity getCurrentRunningActivity() {
        return currentRunningActivity;
    }

    public void setCurrentRunningActivity(Activity currentRunningActivity) {
        this.currentRunningActivity = currentRunningActivity;
    }

    public String getSeverAddress() {
        return Config.httpPrefix + Config.apiBaseAddress;
    }

    /** Root under which the server's relative resource paths (e.g. brand logos) are found. */
    public String getSeverResourcesRoot() {
        return Config.httpPrefix + Config.serverHost;
    }

    /** The local database's session, opened (and on first use created and seeded) on first call. */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "itraffic.db", null).getWritableDatabase()).newSession();
        }
        return daoSession;
    }
}
