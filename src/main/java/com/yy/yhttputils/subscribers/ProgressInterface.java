/*
 * Operations a progress popup offers: show, dismiss, report visibility, set title or message text,
 * toggle cancellability, register a cancel listener, and cancel.
 */
package com.yy.yhttputils.subscribers;

import android.content.DialogInterface;

/**
 * <desc>   弹窗提示基类
 */
public interface ProgressInterface {

    //显示
    void Progressshow();

    //dismiss
    void dismissProgress();

    //获取状态
    boolean isProgressShowing();

    //设置显示内容
    void setProgressTitle(String massage);

    /**
     * Overload that takes a string resource id instead of literal text.
     */
    void setProgressTitle(int strId);

    //设置是否可以取消
    void setProgressCancelable(boolean state);

    //设置取消监听
    void setProgressOnCancelListener(DialogInterface.OnCancelListener listener);


    //设置加载提示文字
    void setProgressMessage(String massage);

    //取消
    void onCance();

}
