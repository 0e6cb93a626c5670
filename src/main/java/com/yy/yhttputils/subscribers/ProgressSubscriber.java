/*
 * Receives one request's results on the main thread and forwards the response and any error to the
 * listener under the api's method name. It shows a dialog from subscription until completion or
 * error. The dialog is the api's own, or a DefaultProgress when there is none and the context is
 * an Activity. Cancelling the dialog, when the api allows it, disposes the request so no later
 * callback arrives.
 */
package com.yy.yhttputils.subscribers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.yy.yhttputils.api.BaseApi;
import com.yy.yhttputils.base.BaseProgress;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.exception.HttpTimeException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

/**
 * <desc>     subscribe封装: FragProgressSubscriber's twin for requests made from an activity or
 * any other context (the dialog needs an activity; without one the request runs without it).
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private Disposable mDisposable;
    private SoftReference<HttpOnNextListener> mSubscriberOnNextListener;
    private SoftReference<Context> mContext;
    private BaseApi api;
    private BaseProgress pd;

    public ProgressSubscriber(BaseApi api, SoftReference<HttpOnNextListener> mSubscriberOnNextListener,
                              SoftReference<Context> mContext) {
        this.api = api;
        // Read once here. The same dialog object is configured, shown and dismissed for the whole
        // request.
        this.pd = api.getProgress();
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mContext = mContext;
        Context context = mContext.get();
        if (api.isShowProgress() && pd == null && context instanceof Activity) {
            pd = new DefaultProgress(context);
        }
        if (api.isShowProgress() && pd != null) {
            pd.setProgressMessage(api.getProgressMassge());
            pd.setCancelable(api.isCancel());
            if (api.isCancel()) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Disposing first stops the request before the dialog's own cancel
                        // handling runs.
                        onCancelProgress();
                        pd.onCance();
                    }
                });
            }
        }
    }

    private boolean hasProgress() {
        if (!api.isShowProgress() || pd == null) return false;
        Context context = mContext.get();
        // A finishing activity gets no dialog. A context that is not an Activity, or has been
        // collected to null, does not block showing a dialog the api supplied.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    /**
     * 取消加载
     */
    public void onCancelProgress() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Stored before the dialog appears so a cancel can dispose the request.
        mDisposable = d;
        if (hasProgress() && !pd.isProgressShowing()) {
            pd.progressShow();
        }
    }

    @Override
    public void onNext(T t) {
        HttpOnNextListener listener = mSubscriberOnNextListener.get();
        if (listener != null) {
            listener.onNext((String) t, api.getMethod());
        }
    }

    @Override
    public void onError(Throwable e) {
        HttpOnNextListener listener = mSubscriberOnNextListener.get();
        if (listener != null) {
            if (e instanceof ApiException) {
                listener.onError((ApiException) e, api.getMethod());
            } else if (e instanceof HttpTimeException) {
                // Timeouts are reported with code 5, and other errors that are not ApiException
                // with code 4.
                listener.onError(new ApiException(e, 5, e.getMessage()), api.getMethod());
            } else {
                listener.onError(new ApiException(e, 4, e.getMessage()), api.getMethod());
            }
        }
        // An error ends the stream without onComplete, so onComplete is called here to dismiss the
        // dialog.
        onComplete();
    }

    @Override
    public void onComplete() {
        // Dismisses only while the dialog is showing, so a second call does nothing.
        if (pd != null && pd.isProgressShowing()) {
            pd.dismissProgress();
        }
    }
}
