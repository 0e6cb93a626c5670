/*
 * Receives progress as a current byte count out of a total.
 */
package com.yy.yhttputils.listener;

public interface UploadProgressListener {

    void onProgress(long currentBytes, long totalBytes);
}
