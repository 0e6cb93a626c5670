/*
 * Adds files to the system media library through a MediaScannerConnection. scanFile only stores
 * the path or paths and the MIME type and calls connect. Once the service connects, the client
 * queues a scan for each stored path with the stored type and clears the fields, and each
 * completed scan disconnects the connection.
 */
package com.dravelin.CTID.utilty;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 将一个或多个指定类型的文件扫描到系统的多媒体库中。
 */
public class MediaScanner {
    /**
     * 媒体库客户端链接
     */
    private MediaScannerConnection connection = null;

    /**
     * 媒体库扫描器
     */
    private MusicSannerClient client = null;

    /**
     * 要扫描的文件路径
     */
    private String filePath = null;

    /**
     * 要扫描的文件类型
     */
    private String fileType = null;

    /**
     * 要扫描的文件路径String数组
     */
    private String[] pendingFiles = null;

    public MediaScanner(Context context) {
        if (client == null) {
            client = new MusicSannerClient();
        }

        if (connection == null) {
            connection = new MediaScannerConnection(context, client);
        }
    }

    /**
     * 扫描指定文件。如果设置了文件路径和文件类型，则将该文件添加到系统多媒体库中。
     */
    public void scanFile(String path, String mimeType) {
        filePath = path;
        fileType = mimeType;
        // connect is asynchronous, so the fields must stay set until onMediaScannerConnected reads
        // them; a second call before then overwrites them.
        connection.connect();
    }

    /**
     * 扫描pendingFiles中文件。如果设置了文件路径和文件类型，则将该文件添加到系统多媒体库中。
     */
    public void scanFile(String[] pendingFiles, String mimeType) {
        this.pendingFiles = pendingFiles;
        fileType = mimeType;
        connection.connect();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    class MusicSannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
        @Override
        public void onMediaScannerConnected() {
            if (filePath != null) {
                connection.scanFile(filePath, fileType);
            }

            if (pendingFiles != null) {
                // Every file in the array is scanned with the same fileType; a single path and an
                // array both set before connection are both scanned.
                for (String str : pendingFiles) {
                    connection.scanFile(str, fileType);
                }
            }

            // Cleared after queueing, so a later connection does not scan them again.
            filePath = null;
            fileType = null;
            pendingFiles = null;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }
}
