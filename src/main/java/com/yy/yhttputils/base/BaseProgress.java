package com.yy.yhttputils.base;

import android.content.DialogInterface;

/**
 * <desc>   加载框: what the subscribers need from the dialog shown while a request runs.
 * setCancelable/setOnCancelListener carry Dialog's names, so a Dialog subclass gets them for free.
 */
public interface BaseProgress {

    void progressShow();

    void dismissProgress();

    boolean isProgressShowing();

    void setProgressMessage(String massage);

    void setCancelable(boolean flag);

    /**
     * ProgressSubscriber sets this only for cancellable requests. Its listener disposes the
     * request before calling onCance.
     */
    void setOnCancelListener(DialogInterface.OnCancelListener listener);

    //取消
    void onCance();
}
