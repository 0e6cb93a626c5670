/*
 * Both static methods read and write one static field without locking.
 */
package com.telmera.java.itraffic.views.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的加载中提示框：show 打开（先关掉前一个），progressHide 关闭。
 */
public class ProgressHUD {
    private static ProgressDialog hud;

    public static void show(Context context, String message, boolean cancelable) {
        progressHide();
        // Indeterminate spinner with no title; cancelable decides whether back closes it.
        hud = ProgressDialog.show(context, null, message, true, cancelable);
    }

    public static void progressHide() {
        if (hud != null) {
            if (hud.isShowing()) {
                hud.dismiss();
            }
            // Cleared even when already hidden, so a second call does nothing.
            hud = null;
        }
    }
}
