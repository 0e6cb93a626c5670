/*
 * Collects a url and builds a RequestCall that wraps a GET for it; OkHttp rejects a null or
 * malformed url when build runs.
 */
package com.telmera.java.itraffic.okhttp.builder;

import com.telmera.java.itraffic.okhttp.request.RequestCall;

import okhttp3.Request;

/**
 * GET of one url.
 */
public class GetBuilder {
    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
