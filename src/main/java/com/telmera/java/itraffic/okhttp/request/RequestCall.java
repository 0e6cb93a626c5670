/*
 * Wraps one built OkHttp Request with optional per-call timeouts and sends it asynchronously.
 * execute calls onBefore on the caller's thread, then handles the answer on OkHttp's thread. A
 * successful response is parsed by the callback and onResponse is posted to the main thread. A
 * network failure, a status outside 2xx or a parse exception is posted to onError instead.
 */
package com.telmera.java.itraffic.okhttp.request;

import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request with its own timeouts (ms); execute sends it and answers on the main thread.
 */
public class RequestCall {
    private final Request request;
    /**
     * Timeouts are in milliseconds; the default of 0 keeps the shared client's 10-second value.
     */
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        OkHttpClient client = OkHttpUtils.getOkHttpClient();
        // A derived client is built only when some timeout is set. newBuilder keeps the shared
        // connection pool and dispatcher, so readTimeOut(30000) changes only this call's read
        // timeout.
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        callback.onBefore(request);
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResult(call, e, callback);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // isSuccessful covers codes 200 to 299; any other code, such as 404, becomes
                    // an IOException that names it.
                    if (!response.isSuccessful()) {
                        sendFailResult(call, new IOException("request failed, response's code is: " + response.code()), callback);
                        return;
                    }
                    // Parsing runs on OkHttp's thread, so reading the body or writing a file never
                    // blocks the main thread.
                    final T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    sendFailResult(call, e, callback);
                } finally {
                    // The response is closed on every path, including the early return, so a
                    // parser must finish reading the body before it returns.
                    response.close();
                }
            }
        });
    }

    private static void sendFailResult(final Call call, final Exception e, final Callback<?> callback) {
        OkHttpUtils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
            }
        });
    }
}
