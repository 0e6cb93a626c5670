/*
 * An OkHttp-backed client that imitates an asynchronous HTTP API with Apache-style headers and a
 * JSON response handler. The client's stored headers are added to each request it sends.
 * setTimeout rebuilds the OkHttp client, which affects later calls only. post buffers the entity
 * in memory before sending. Response status, headers and the full body are read on OkHttp's thread
 * and then delivered to the handler on the main thread.
 */
package com.telmera.java.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous JSON client of the accident flow, over OkHttp: headers added once go with every later
 * request; answers come back to the handler on the main thread.
 */
public class AsyncHttpClient {
    /**
     * Insertion order is kept when adding headers. Adding the same name again replaces its value.
     */
    private final Map<String, String> clientHeaders = new LinkedHashMap<>();
    /**
     * All handler callbacks, except an entity write failure in post, run on the main thread
     * through this Handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OkHttpClient client = new OkHttpClient();

    public void addHeader(String header, String value) {
        clientHeaders.put(header, value);
    }

    /**
     * @param value connect, read and write timeout in ms
     */
    public void setTimeout(int value) {
        // newBuilder keeps the other client settings. Requests already enqueued keep their old
        // timeouts.
        client = client.newBuilder()
                .connectTimeout(value, TimeUnit.MILLISECONDS)
                .readTimeout(value, TimeUnit.MILLISECONDS)
                .writeTimeout(value, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * A GET carries no body: the entity is not sent.
     */
    public void get(Context context, String url, HttpEntity entity, String contentType, JsonHttpResponseHandler responseHandler) {
        // The context and entity are ignored.
        send(new Request.Builder().url(url).get(), contentType, responseHandler);
    }

    public void post(Context context, String url, HttpEntity entity, String contentType, JsonHttpResponseHandler responseHandler) {
        Request.Builder builder = new Request.Builder().url(url);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (entity != null) {
                // The whole entity is held in memory as bytes. A null entity gives an empty body.
                entity.writeTo(out);
            }
            // The explicit contentType comes first, then the entity's Content-Type header, and
            // otherwise the body has no media type.
            String type = contentType != null ? contentType
                    : entity != null && entity.getContentType() != null ? entity.getContentType().getValue() : null;
            builder.post(RequestBody.create(type == null ? null : MediaType.parse(type), out.toByteArray()));
        } catch (IOException e) {
            // This failure is reported at once on the calling thread with status 0, and no request
            // is sent.
            responseHandler.onFailure(0, null, e, null);
            return;
        }
        send(builder, contentType, responseHandler);
    }

    private void send(Request.Builder builder, String contentType, final JsonHttpResponseHandler responseHandler) {
        for (Map.Entry<String, String> h : clientHeaders.entrySet()) {
            if (h.getValue() != null) {
                // A stored header with a null value is skipped.
                builder.header(h.getKey(), h.getValue());
            }
        }
        if (contentType != null) {
            // header() replaces any same-named header, so this argument overrides a stored
            // Content-Type.
            builder.header("Content-Type", contentType);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        responseHandler.onFailure(0, null, e, null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int status = response.code();
                // Each response header, repeats included, is copied in order into an Apache
                // BasicHeader.
                final Header[] headers = new Header[response.headers().size()];
                for (int i = 0; i < headers.length; i++) {
                    headers[i] = new BasicHeader(response.headers().name(i), response.headers().value(i));
                }
                // The body is read fully here, off the main thread, and reading it closes the
                // response.
                final String body = response.body().string();
                // isSuccessful is true for codes 200 through 299. sendResponse then picks the
                // success or failure callback.
                final boolean success = response.isSuccessful();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        responseHandler.sendResponse(status, headers, body, success);
                    }
                });
            }
        });
    }
}
