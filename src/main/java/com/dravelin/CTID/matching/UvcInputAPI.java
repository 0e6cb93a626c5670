/*
 * Declares static native methods whose library is loaded once, in the static initializer, when the
 * class is first initialized.
 */
package com.dravelin.CTID.matching;

import android.content.Context;
import android.util.Log;

/**
 * JNI bindings for UVC camera capture and frame conversion. soLoaded is never cleared here, while
 * isLoaded shows whether the "ffmpeg" library actually loaded.
 */
public class UvcInputAPI {
    public static boolean soLoaded = true;
    public static boolean isLoaded = false;

    static {
        // Catching Throwable keeps an UnsatisfiedLinkError from failing class initialization, so
        // the class still loads; callers can check isLoaded first, since calling a native method
        // without its library throws.
        try {
            System.loadLibrary("ffmpeg");
            isLoaded = true;
        } catch (Throwable e) {
            isLoaded = false;
        }
        Log.i("ffmpeg", "isSoLoaded=" + soLoaded + " isFFmpegLoaded=" + isLoaded);
    }

    /**
     * Every method here is static synchronized, so all of them share the class lock and at most
     * one of these native calls runs at a time across threads.
     */
    public static synchronized native int UVCGetFrame(byte[] size);

    public static synchronized native int UVCInit(Context context, String dev);

    public static synchronized native int RGB565toGray(byte[] src, byte[] dst, int w, int h);

    public static synchronized native int UVCRun();

    public static synchronized native int UVCStop();

    public static synchronized native int UVCCmd();


    public static synchronized native int UVCYuvSPMirror(int w, int h, byte[] src, int stride, int space);


    public static synchronized native int UVCYuvFlip(int w, int h, byte[] src);

    public static synchronized native int UVCYuvtoRgb(int w, int h, byte[] src, byte[] dst);

    public static synchronized native int setenv(String key, String value, boolean b);

    public static synchronized native int FFmpeg(String src, int cmdCnt);


}
