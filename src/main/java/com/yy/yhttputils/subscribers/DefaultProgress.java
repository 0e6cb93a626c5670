/*
 * Adapts ProgressDialog to BaseProgress by forwarding each method to the dialog's own show,
 * dismiss, isShowing and setMessage. setCancelable and setOnCancelListener are inherited from
 * Dialog, and onCance only dismisses.
 */
package com.yy.yhttputils.subscribers;

import android.app.ProgressDialog;
import android.content.Context;

import com.yy.yhttputils.base.BaseProgress;

/**
 * <desc>   默认加载框
 */
public class DefaultProgress extends ProgressDialog implements BaseProgress {

    public DefaultProgress(Context context) {
        super(context);
    }

    @Override
    public void progressShow() {
        show();
    }

    @Override
    public void dismissProgress() {
        dismiss();
    }

    @Override
    public boolean isProgressShowing() {
        return isShowing();
    }

    @Override
    public void setProgressMessage(String massage) {
        setMessage(massage);
    }

    @Override
    public void onCance() {
        dismissProgress();
    }
}
