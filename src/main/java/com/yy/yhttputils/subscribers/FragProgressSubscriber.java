/*
 * Observes a request stream for a fragment and shows a progress popup from subscription until
 * completion or error. Each item, cast to String, goes to a softly referenced HttpOnNextListener
 * with api.getMethod(), and so does each error. The constructor sets up the popup only when the
 * api asks for progress. Cancelling the popup disposes the Disposable that onSubscribe stored.
 */
package com.yy.yhttputils.subscribers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxFragment;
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
 * <desc>     subscribe封装
 */
public class FragProgressSubscriber<T> implements Observer<T>{


    /**
     * Assigned in onSubscribe; onCancelProgress reads it, so cancelling must come after
     * subscription.
     */
    private Disposable mDisposable;
    /**
     * 是否需要显示弹出框
     */
    private boolean showPorgress = true;

    /**
     * Soft reference, so the listener can be reclaimed; delivery checks get() for null first.
     */
    private SoftReference<HttpOnNextListener> mSubscriberOnNextListener;

    private SoftReference<RxFragment> mFragment;
    private BaseApi api;


    private BaseProgress pd;

    public FragProgressSubscriber(BaseApi api, SoftReference<HttpOnNextListener> mSubscriberOnNextListener,
                                  SoftReference<RxFragment> mFragment) {
        this.api = api;
        // Starts from the api's own popup, which may be null; initProgressDialog then falls back
        // to DefaultProgress.
        this.pd = api.getProgress();
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mFragment = mFragment;
        setShowPorgress(api.isShowProgress());
        // Without progress the popup is never configured, and the show and dismiss methods return
        // early because showPorgress is false.
        if(api.isShowProgress()){
            initProgressDialog(api.isCancel());
        }

    }


    @SuppressLint("NewApi")
    private void initProgressDialog(boolean cancel) {
        // getActivity can be null once the fragment is detached; no default popup is then created
        // and setup stops.
        FragmentActivity context = mFragment.get().getActivity();
        if (pd == null && context != null) {
            pd = new DefaultProgress(context);
        }
        if (pd == null) return;
        pd.setProgressMessage(api.getProgressMassge());
        pd.setCancelable(cancel);

        // Only cancelable popups get this listener, which disposes the subscription and then tells
        // the popup it was cancelled.
        if (cancel) {
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    onCancelProgress();
                    pd.onCance();
                }
            });
        }
    }

    /**
     * 显示加载框
     */
    @SuppressLint("NewApi")
    private void showProgressDialog() {
        if (!isShowPorgress()) return;
        Context context = mFragment.get().getContext();
        // Skips showing when the popup is already visible or the fragment has no context.
        if (pd != null && context != null && !pd.isProgressShowing()) {
            pd.progressShow();
        }

    }

    /**
     * 隐藏
     */
    private void dismissProgressDialog() {
        if (!isShowPorgress()) return;
        if (pd != null && pd.isProgressShowing()) {
            pd.dismissProgress();
        }
    }

    /**
     * 是否需要弹框
     */
    public boolean isShowPorgress() {
        return showPorgress;
    }


    /**
     * 是否需要弹框设置
     * @param showPorgress
     */
    public void setShowPorgress(boolean showPorgress) {
        this.showPorgress = showPorgress;
    }

    /**
     * 取消加载
     */
    public void onCancelProgress() {
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 完成，隐藏ProgressDialog
     */
    @Override
    public void onComplete() {
        dismissProgressDialog();
    }


    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     */
    @Override
    public void onError(Throwable e) {
        errorDo(e);
        dismissProgressDialog();
    }



    /**
     * 是获取还是缓存
     */
    private void getCache(){

    }


    @SuppressLint("NewApi")
    private void errorDo(Throwable e){
       // Errors are dropped without notice when the fragment no longer has a context.
       if( null != mFragment.get().getContext()) {
            HttpOnNextListener listener = mSubscriberOnNextListener.get();
           if(null != listener){
               // An ApiException passes through unchanged, an HttpTimeException becomes code 5,
               // and any other Throwable becomes code 4, each keeping its original message.
               if (e instanceof ApiException) {
                   listener.onError((ApiException) e,api.getMethod());
               } else if(e instanceof HttpTimeException){
                   HttpTimeException exception = (HttpTimeException)e;
                   listener.onError(new ApiException(exception,5,exception.getMessage()),api.getMethod());
               } else {
                   listener.onError(new ApiException(e,4,e.getMessage()),api.getMethod());
               }
           }
        }

    }

    /**
     * 开始，显示ProgressDialog
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        mDisposable = d;
        showProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null && mSubscriberOnNextListener.get() != null) {

                // Each item is cast to String, so the stream must emit strings or a
                // ClassCastException is thrown.
                mSubscriberOnNextListener.get().onNext((String) t,api.getMethod());
        }

    }
}
