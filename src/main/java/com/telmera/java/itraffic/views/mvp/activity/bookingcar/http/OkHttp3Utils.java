/*
 * Lazily builds one shared OkHttpClient with a 15 s connect timeout and 20 s read and write
 * timeouts, and hands that same instance to every caller.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient under RetrofitUtils.
 */
public class OkHttp3Utils {
    private static OkHttpClient mOkHttpClient;

    /**
     * synchronized so that two first calls on different threads cannot build two clients.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return mOkHttpClient;
    }
}
