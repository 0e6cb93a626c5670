package com.yy.yhttputils.api;

import com.yy.yhttputils.base.BaseProgress;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * <desc>     请求数据统一封装类
 * One request: a subclass builds its call from the Retrofit that HttpManager hands it; the fields
 * here tell HttpManager where to send it, how long to wait and whether to show the progress dialog.
 */
public abstract class BaseApi {
    /**
     * The features' Server paths are absolute (/ice-app/v1/..., /appUser/v1/..., /ice-accidents/v1/...)
     * on the app server's host.
     */
    private String baseUrl = "http://iceapp.example:8080/";
    /** 连接超时时间,单位秒 */
    private int connectionTime = 6;
    private boolean showProgress = true;
    /**
     * When true the dialog can be cancelled, and cancelling it also disposes the request.
     */
    private boolean cancel = true;
    private String progressMassge = "正在加载...";

    /**
     * 设置参数
     */
    public abstract Observable getObservable(Retrofit retrofit);

    /**
     * Names the request in HttpOnNextListener's callbacks: one name per Api class, so one listener
     * can tell its calls apart.
     */
    public String getMethod() {
        // Returns the full class name, so all instances of one Api class report the same name.
        return getClass().getName();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Retrofit rejects a base URL that does not end in "/".
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    /**
     * The value is in seconds. HttpManager applies it to connect, read and write separately.
     */
    public void setConnectionTime(int connectionTime) {
        this.connectionTime = connectionTime;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * 是否能取消加载框
     */
    public boolean isCancel() {
        return cancel;
    }

    public String getProgressMassge() {
        return progressMassge;
    }

    /**
     * A subclass that brings its own dialog returns it here; null means the default one.
     */
    public BaseProgress getProgress() {
        return null;
    }
}
