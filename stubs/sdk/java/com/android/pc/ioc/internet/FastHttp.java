// Stand-in for the android-pc framework's FastHttp (a jar-only library, no Maven artifact): posts the
// parameters as a form over HttpURLConnection (which honours the JVM proxy settings) on a worker thread
// and hands the answer to the callback on the main thread.
package com.android.pc.ioc.internet;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class FastHttp {

    public static void ajax(final String url, final LinkedHashMap<String, String> params,
                            final InternetConfig config, final AjaxCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseEntity entity = post(url, params, config);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!callBack.stop()) {
                            callBack.callBack(entity);
                        }
                    }
                });
            }
        }).start();
    }

    private static ResponseEntity post(String url, Map<String, String> params, InternetConfig config) {
        try {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.time * 1000);
            connection.setReadTimeout(config.time * 1000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            connection.disconnect();
            return new ResponseEntity(code == HttpURLConnection.HTTP_OK ? 0 : 1, config.key, body.toString("UTF-8"));
        } catch (Exception e) {
            return new ResponseEntity(1, config.key, null);
        }
    }
}
