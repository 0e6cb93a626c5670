/*
 * Builds and caches Retrofit service proxies for the app's backends: one IUserInfoApi slot and
 * ITrafficApi slots, each getter tied to its own base address. Every getter follows the same
 * steps: create a logging interceptor at BODY level, wrap it in a fresh OkHttpClient, and, only
 * while its static slot is null, build a Retrofit with that client, a Gson converter and an RxJava
 * call adapter, then keep the created proxy. Later calls return the kept proxy, so the settings of
 * the first build stay in force.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import android.util.Log;

import com.telmera.java.itraffic.views.mvp.model.ITrafficApi;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    private final static String TAG = ApiFactory.class.getSimpleName();
    /**
     * userInfoApi, trafficApi, pushMsgApi and trafficApi6to1 are filled lazily by their getters
     * and are never cleared by this class.
     */
    private static IUserInfoApi userInfoApi;
    private static ITrafficApi trafficApi;
    private static  ITrafficApi pushMsgApi;
    private static ITrafficApi trafficApiExtra;
    private static ITrafficApi trafficApi6to1;
    public static IUserInfoApi getiUserInfoApi() {
        // Prints each line the interceptor emits under the RetrofitLog tag; at Level.BODY that
        // covers request and response headers and bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
        // The client above is built on every call, but it only reaches Retrofit the first time
        // through; after that the cached userInfoApi is returned and the new client is dropped.
        if (userInfoApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://iceapp.example:8080")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // retrofit.create returns a dynamic proxy whose interface methods become HTTP calls,
            // returned as RxJava Observables through the call adapter.
            userInfoApi = retrofit.create(IUserInfoApi.class);
        }
        return userInfoApi;
    }

    /**
     * Returns a new interceptor on each call, logging full bodies at debug level under the
     * RxRetrofit tag.
     */
    public static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level= HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor=new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("RxRetrofit", "Retrofit====Message:"+message);
            }
        });
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    public static ITrafficApi getITrafficApi() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
        // Same lazy pattern as getiUserInfoApi. Retrofit rejects a base address whose path does
        // not end in a slash, so this path prefix keeps its trailing one.
        if (trafficApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://iceapp.example:8080/ice-app/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            trafficApi = retrofit.create(ITrafficApi.class);
        }
        return trafficApi;
    }

    public static ITrafficApi getPushMsgApi(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
        // pushMsgApi uses the ITrafficApi interface against a separate host and path, so the same
        // methods reach different endpoints depending on which getter supplied the proxy.
        if (pushMsgApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://192.168.2.24:8080/PushMsg/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            pushMsgApi = retrofit.create(ITrafficApi.class);
        }
        return pushMsgApi;
    }

    public static ITrafficApi getITrafficApi6to1() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
        // trafficApi6to1 is another ITrafficApi proxy on its own host with no path prefix; callers
        // choose the server by choosing the getter.
        if (trafficApi6to1 == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://203.0.113.22:8280")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            trafficApi6to1 = retrofit.create(ITrafficApi.class);
        }
        return trafficApi6to1;
    }

    public static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
