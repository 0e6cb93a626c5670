/*
 * Download callback that streams the response body into destFileDir/destFileName on the network
 * thread, creating the directory when it is missing, and returns the written File. After each
 * chunk it posts the fraction done to inProgress on the main thread.
 */
package com.telmera.java.itraffic.okhttp.callback;

import com.telmera.java.itraffic.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Saves the answer's body as destFileDir/destFileName, reporting the share done through inProgress.
 */
public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // contentLength is -1 when the server sends no length, and progress then stays 0
        // throughout.
        final long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        // try-with-resources closes both streams even when a read or write throws; the exception
        // then reaches RequestCall, which reports it through onError.
        try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // For example, 4096 of 16384 bytes gives 0.25. The value is a new final local on
                // each pass, so each posted Runnable reports its own chunk.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                OkHttpUtils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(progress);
                    }
                });
            }
        }
        return file;
    }
}
