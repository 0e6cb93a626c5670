package com.telmera.java.itraffic.okhttp.callback;

import okhttp3.Response;

/**
 * Hands the answer's body on as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        // string() reads the whole body into memory, and a body can be consumed only once.
        return response.body().string();
    }
}
