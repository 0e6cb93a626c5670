/*
 * Supplies one shared Retrofit instance, built on the first getRetrofit call from an OkHttpClient
 * out of OkHttp3Utils, with Gson body conversion and RxJava Observable return types.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscription;

public class RetrofitUtils {
    public static final String baseUrl = "http://203.0.113.10:33110";
    private static final String intranetBaseUrl = "http://10.150.40.220:8080";
    private static Retrofit     retrofit;
    private static OkHttpClient okHttpClient;
    protected static Subscription subscription;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            if (okHttpClient == null)
                okHttpClient = OkHttp3Utils.getOkHttpClient();

            // The base URL is joined with the absolute paths in ShenApi, so each request goes to
            // this host's /onlinestudy endpoints.
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(okHttpClient).build();
        }
        return retrofit;
    }

}
