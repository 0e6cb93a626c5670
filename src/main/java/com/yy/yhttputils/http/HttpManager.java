/*
 * Runs one BaseApi request per doHttpDeal call. It builds a fresh OkHttpClient and Retrofit from
 * the api's timeout and base url, lets the api create its Observable, and wraps it with retrying,
 * error mapping and thread switching. Context, listener and lifecycle are set first through the
 * chained setters and are shared by later calls on the same instance. A lifecycle that is an
 * RxFragment selects FragProgressSubscriber, and anything else selects ProgressSubscriber with the
 * context. When a lifecycle is set, the stream is bound to it.
 */
package com.yy.yhttputils.http;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yy.yhttputils.api.BaseApi;
import com.yy.yhttputils.http.func.ExceptionFunc;
import com.yy.yhttputils.listener.HttpOnNextListener;
import com.yy.yhttputils.subscribers.FragProgressSubscriber;
import com.yy.yhttputils.subscribers.ProgressSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * <desc>     http交互处理类: runs a BaseApi's call off the main thread and hands the raw answer (or
 * the error, as ApiException) to the listener on the main thread, showing the progress dialog
 * meanwhile. The request ends with the activity/fragment given as lifecycle.
 */
public class HttpManager {
    /** a failed connection is tried again this many times, RETRY_DELAY ms apart */
    private static final int RETRY_COUNT = 1;
    /**
     * With RETRY_COUNT at 1, a failing connection is attempted at most twice. The second attempt
     * comes 500 ms after the first failure.
     */
    private static final long RETRY_DELAY = 500;

    /**
     * Held softly so the manager does not keep the listener or context alive. The empty references
     * make get() return null when nothing was set.
     */
    private SoftReference<HttpOnNextListener> onNextListener = new SoftReference<>(null);
    private SoftReference<Context> context = new SoftReference<>(null);
    private LifecycleProvider lifecycle;

    public HttpManager setOnNextListener(HttpOnNextListener onNextListener) {
        this.onNextListener = new SoftReference<>(onNextListener);
        return this;
    }

    public HttpManager setContext(Context context) {
        this.context = new SoftReference<>(context);
        return this;
    }

    public HttpManager setLifecycle(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    /**
     * 处理http请求
     */
    public void doHttpDeal(BaseApi api) {
        // One timeout value, in seconds, is applied to connect, read and write alike.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(api.getConnectionTime(), TimeUnit.SECONDS)
                .readTimeout(api.getConnectionTime(), TimeUnit.SECONDS)
                .writeTimeout(api.getConnectionTime(), TimeUnit.SECONDS)
                .build();
        // Retrofit tries converters in the order they are added. Scalars comes before Gson, so
        // String and primitive bodies are handled as plain text and other types go to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(api.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // retryWhen sees the raw error first, and only what remains after retrying reaches
        // ExceptionFunc. subscribeOn runs the request on the io scheduler, and observeOn delivers
        // results on the main thread, where the listener and dialog run.
        Observable observable = api.getObservable(retrofit)
                .retryWhen(new RetryWhenNetworkException())
                .onErrorResumeNext(new ExceptionFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycle != null) {
            // Applied after observeOn, so when the activity or fragment ends, delivery to the
            // subscriber stops as well.
            observable = observable.compose(lifecycle.bindToLifecycle());
        }

        Observer subscriber;
        if (lifecycle instanceof RxFragment) {
            subscriber = new FragProgressSubscriber(api, onNextListener, new SoftReference<>((RxFragment) lifecycle));
        } else {
            subscriber = new ProgressSubscriber(api, onNextListener, context);
        }
        observable.subscribe(subscriber);
    }

    /**
     * 网络错误重试: a connect failure or timeout is tried again, anything else fails at once.
     */
    private static class RetryWhenNetworkException implements Function<Observable<Throwable>, ObservableSource<?>> {
        /**
         * Counts retries for one request. A new instance is made for each doHttpDeal, so the count
         * starts at 0 for every call.
         */
        private int retries;

        @Override
        public ObservableSource<?> apply(Observable<Throwable> errors) {
            return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Throwable e) {
                    // The first matching error checks 0 < 1 and is retried, while the second
                    // checks 1 < 1 and fails. The timer's emission makes retryWhen resubscribe to
                    // the source.
                    if ((e instanceof ConnectException || e instanceof SocketTimeoutException) && retries++ < RETRY_COUNT) {
                        return Observable.timer(RETRY_DELAY, TimeUnit.MILLISECONDS);
                    }
                    return Observable.error(e);
                }
            });
        }
    }
}
