/*
 * A data holder with getters and setters only. It stores the url a download came from, the path it
 * is saved under, and two long lengths, readLength and countLength, with no checks on them.
 */
package com.yy.yhttputils.downlaod;

/**
 * <desc>     下载信息: what a finished download hands to HttpDownOnNextListener.onComplete.
 */
public class DownInfo {
    private String url;
    private String savePath;
    private long readLength;
    private long countLength;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }
}
