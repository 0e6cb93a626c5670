/*
 * Minimal concrete BaseDialog: its init and setView hooks are empty, so nothing custom is inflated
 * and everything it shows comes from BaseDialog.
 */
package com.yy.somepop.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.yy.somepop.base.BaseDialog;

public class DefaultDialog extends BaseDialog<DefaultDialog> {
    public DefaultDialog(@NonNull Context context) {
        super(context);
    }

    public DefaultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void init() {

    }

    @Override
    public void setView() {

    }
}
