/*
 * Uploads one local file as a multipart form POST through a shared OkHttp client and reports the
 * server's JSON verdict to an HttpRespHandler. getClient lazily creates the client with
 * five-minute connect, read and write timeouts. postFile builds the request and enqueues it, so it
 * returns before the upload finishes and the handler is called later from OkHttp's callback.
 * Success needs both HTTP 200 and a "status" of "success".
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OkHttpReq {
    public static final String TAG = OkHttpReq.class.getName();

    private static OkHttpClient client = null;

    /**
     * Synchronized so only one client is ever created and its timeouts are set before any caller
     * gets it.
     */
    public synchronized static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
            //设置连接超时
            client.setConnectTimeout(5, TimeUnit.MINUTES);
            //设置读超时
            client.setReadTimeout(5, TimeUnit.MINUTES);
            //设置写超时
            client.setWriteTimeout(5, TimeUnit.MINUTES);
        }
        return client;
    }

    public static void postFile(String appServerURL, String fileName, final HttpRespHandler handler) {
        Log.i(TAG, "appServerURL= " + appServerURL);

        File file = new File(fileName);

        MediaType fileType = MediaType.parse("application/octet-stream");
        MultipartBuilder builder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);
        // The form field is named "files" and the server always sees the filename "file", whatever
        // the local file is called.
        builder.addFormDataPart("files", "file", RequestBody.create(fileType, file));

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(appServerURL)
                .post(requestBody)
                .build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failedRequest, IOException e) {
                Log.e(TAG, "request.hashCode() = " + failedRequest.hashCode());
                Log.e(TAG, "request = " + failedRequest.urlString());
                Log.e(TAG, "e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // Transport errors are reported as "999" with "system error"; the exception text
                // only goes to the log.
                handler.onFailed("999", "system error");
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String string = response.body().string();
                    Log.i(TAG, "response = " + string);
                    Log.i(TAG, "response.code()= " + response.code());
                    // A 200 reply of {"status":"success","result":{...}} gives
                    // onSuccess("success", result object); any other status gives onFailed("200",
                    // reason). Non-200 codes, missing keys and bad JSON all become "999".
                    if (response.code() == 200) {
                        JSONObject object = new JSONObject(string);
                        String status = object.getString("status");
                        if ("success".equals(status)) {
                            object = object.getJSONObject("result");
                            handler.onSuccess(status, object);
                        }else{
                            String reason = object.getString("reason");
                            handler.onFailed("" + response.code(), reason);
                        }
                    } else {
                        handler.onFailed("999", "system error");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.onFailed("999", "system error");
                }
            }
        });
    }
}
