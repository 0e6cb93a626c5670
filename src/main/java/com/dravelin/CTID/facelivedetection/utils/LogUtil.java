/*
 * Thin static wrappers that hand a tag and a message unchanged to android.util.Log at info, debug
 * or error level.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.util.Log;

/**
 * 活体检测 SDK 的日志.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
