/*
 * Button click callback. BaseDialogModel calls it with the dialog before dismissing.
 */
package com.yy.somepop.framework;

import android.app.Dialog;

/**
 * 对话框按钮的点击回调，参数是被点的对话框
 */
public interface DefaultListener {
    void onClick(Dialog dialog);
}
