/*
 * Caches the application context, resources and audio manager in statics during onCreate and
 * initializes FileUtils with that context. The static getters return null until onCreate has run.
 */
package com.dravelin.CTID.facelivedetection.applicaiton;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;

import com.dravelin.CTID.facelivedetection.utils.FileUtils;

public class CTIDMainApplication extends Application {

    private static CTIDMainApplication instance;

    private static Context appContext;

    private static Resources resources;

    private static AudioManager audioManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        instance = this;
        resources = this.appContext.getResources();
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Runs last, after the context and services it may depend on are set.
        FileUtils.init(appContext);
    }

    static public CTIDMainApplication getMainApplication() {
        return instance;
    }

    /**
     * 获取音量配置器
     */
    static public AudioManager getAudioManager() {
        return audioManager;
    }

    public static Resources getResourcesNew() {
        return resources;
    }

}
