/*
 * Wraps Toast creation: the text and string-resource overloads both go through the three-argument
 * show with a short duration, and ToastOnThread moves that call onto the activity's UI thread.
 */
package com.telmera.java.itraffic.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * For callers that may run off the main thread.
     */
    public static void ToastOnThread(final Activity activity, final String text) {
        // runOnUiThread runs the toast at once when already on the UI thread and otherwise queues
        // it there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show(activity, text);
            }
        });
    }
}
