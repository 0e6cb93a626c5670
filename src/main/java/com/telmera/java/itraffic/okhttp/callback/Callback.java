package com.telmera.java.itraffic.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What a RequestCall reports: parseNetworkResponse runs on the network thread, the rest on the main thread.
 */
public abstract class Callback<T> {

    /**
     * Called synchronously inside execute, on the caller's thread.
     */
    public void onBefore(Request request) {
    }

    /**
     * @param progress 0..1
     */
    public void inProgress(float progress) {
    }

    /**
     * Runs on the network thread; an exception thrown here is reported through onError.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
