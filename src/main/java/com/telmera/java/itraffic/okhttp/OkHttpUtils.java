/*
 * Holds the one OkHttpClient, with 10-second connect, read and write timeouts, that every
 * RequestCall starts from, and hands out a fresh GET or form POST builder on each call.
 * getDelivery supplies the main-thread Handler through which results and progress are posted back.
 */
package com.telmera.java.itraffic.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.telmera.java.itraffic.okhttp.builder.GetBuilder;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry of the form/upload/download helper: OkHttpUtils.post()/get().url(..)...build().execute(callback).
 * Calls run on OkHttp's threads; callbacks come back on the main thread.
 */
public class OkHttpUtils {
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    private static Handler delivery;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * synchronized so that two network threads calling it for the first time cannot each create a
     * Handler; the main looper already exists, so any thread may create it.
     */
    public static synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }
}
