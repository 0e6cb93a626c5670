/*
 * Static helpers that build and show AlertDialogs: a two-button prompt, two one-button prompts and
 * a permission prompt that opens the app's system settings page. The one-button variants share
 * positiveDialog, which builds but does not show, and differ only in setCancelable. Each button
 * callback forwards to the caller's listener, and the dialog closes itself after any button click.
 */
package com.telmera.java.itraffic.views.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 通用提示框：标题、内容，一个或两个按钮，按钮的点击回调给 OnPositiveNegativeListener。
 */
public class DialogFactory {

    /**
     * Callers implement both methods even for one-button dialogs, where onNegative is never
     * called.
     */
    public interface OnPositiveNegativeListener {
        void onPositive();

        void onNegative();
    }

    /**
     * 确定/取消两个按钮的提示框
     */
    public static void positiveNegativeDialogShow(Context context, String title, String message,
                                                  OnPositiveNegativeListener listener) {
        // Delegates with fixed default labels, positive text first, then negative.
        positiveNegativeDialogShow(context, title, "确定", "取消", message, listener);
    }

    /**
     * 按钮文字由调用者给出的两个按钮提示框
     */
    public static void positiveNegativeDialogShow(Context context, String title, String positiveText,
                                                  String negativeText, String message,
                                                  final OnPositiveNegativeListener listener) {
        // context must be able to show a window, such as an Activity, and listener must be
        // non-null because both clicks call it without a check.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative();
                    }
                })
                .show();
    }

    /**
     * 只有一个确定按钮的提示框，可以点返回键或框外取消
     */
    public static void positiveDialogShow(Context context, String title, String message,
                                          OnPositiveNegativeListener listener) {
        // Cancelling with back or an outside touch closes the dialog without calling onPositive or
        // onNegative, since no cancel listener is set.
        positiveDialog(context, title, message, listener).setCancelable(true).show();
    }

    /**
     * 只有一个确定按钮的提示框，不能取消，只能点确定关闭
     */
    public static void positiveDialogShowNotCancle(Context context, String title, String message,
                                                   OnPositiveNegativeListener listener) {
        // With cancelling disabled, the button is the only way to close it, so onPositive runs on
        // every close.
        positiveDialog(context, title, message, listener).setCancelable(false).show();
    }

    /**
     * Returns the configured Builder without showing it so each caller can set cancelability
     * first.
     */
    private static AlertDialog.Builder positiveDialog(Context context, String title, String message,
                                                      final OnPositiveNegativeListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive();
                    }
                });
    }

    /**
     * 权限被拒绝后提示用户到应用的权限设置界面打开权限
     */
    public static void permissionDialogShow(final Context context, String message) {
        // The negative button has a null listener, so it only closes the dialog; context is also
        // captured by the click listener to start the settings screen.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Targets this app's own details screen, picked by a package URI built
                        // from the context's package name.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
