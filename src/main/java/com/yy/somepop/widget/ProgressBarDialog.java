/*
 * Dialog that shows a single progress bar with its buttons hidden. init inflates and binds the
 * progress layout, and setView hides the buttons and installs that layout as the custom view. The
 * chained setters write straight to the bar, so they need init to have run first.
 */
package com.yy.somepop.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.yy.somepop.R;
import com.yy.somepop.base.BaseDialog;
import com.yy.somepop.databinding.DialogProgressbarBinding;

public class ProgressBarDialog extends BaseDialog<ProgressBarDialog> {
    private DialogProgressbarBinding binding;

    public ProgressBarDialog(@NonNull Context context) {
        super(context);
    }

    public ProgressBarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressBarDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void init() {
        // Inflated without a parent; this binding is the only handle the progress setters use.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.dialog_progressbar, null));
    }

    @Override
    public void setView() {
        isShowBtn(false);
        setCustomView(binding.getRoot());
    }

    public ProgressBarDialog setProgressMax(int max) {
        binding.progressBar.setMax(max);
        return this;
    }

    public ProgressBarDialog setProgressRead(int alreadyRead) {
        binding.progressBar.setProgress(alreadyRead);
        return this;
    }

    /**
     * Sets the maximum before the progress, so a value above the old maximum is not clamped to it.
     */
    public ProgressBarDialog upProgress(int max, int alreadyRead) {
        binding.progressBar.setMax(max);
        binding.progressBar.setProgress(alreadyRead);
        return this;
    }
}
