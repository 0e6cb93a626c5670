package com.yy.yhttputils.listener;

import com.yy.yhttputils.downlaod.DownInfo;

/**
 * <desc>     下载监听
 */
public abstract class HttpDownOnNextListener<T> {

    /**
     * 成功后回调方法
     * @param t
     */
    public abstract void onNext(T t);

    /**
     * 开始下载
     */
    public abstract void onStart();

    /**
     * 下载结束
     * @param downInfo
     */
    public abstract void onComplete(DownInfo downInfo);

    /**
     * 下载错误
     */
    public void onError(Throwable e) {}

    /**
     * 暂停下载
     */
    public void onPuase() {}


    /**
     * Empty by default, like onError and onPuase, so subclasses override only the hooks they need.
     */
    public void onStop(){ }

    /**
     * 进度更新
     * @param readLength
     * @param countLength
     */
    public abstract void updateProgress(long readLength, long countLength);
}
