/*
 * Makes sure audio recording and camera permissions are granted before running an audio/video
 * action. On API 23 and above it asks Caller to check and request both permissions. If a rationale
 * is needed, an indefinite Snackbar lets the user proceed, and the action runs only once Caller
 * reports the permissions granted. Below API 23 the action runs at once.
 */
package com.telmera.java.itraffic.features.avchat.util;

import android.Manifest;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.telmera.java.itraffic.features.avchat.Action;
import com.telmera.java.itraffic.features.avchat.Caller;

/**
 * 运行时权限检测自动申请与回调
 */
public class PermissionUtil {


    private PermissionUtil() {
    }

    /**
     * 检查运行时危险权限
     */
    public static void checkPermission4AV(final View view, final Action action) {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 23) { // android 6.0以上进行动态权限检测
            // Request code 23 identifies this permission request in the Caller callbacks.
            Caller.checkSelfPermissions(view.getContext(), 23, new Caller.Callback() {
                @Override
                public void shouldShowRequestPermissionsRationale(int requestCode, final Caller.Delegate delegate) {
                    // The Snackbar stays until the user taps "允许". That tap tells the delegate the
                    // request may go ahead.
                    Snackbar.make(view, "需要录音和摄像头权限进行音视频通话", Snackbar.LENGTH_INDEFINITE)
                            .setAction("允许", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delegate.canRequestPermission();
                                }
                            })
                            .show();
                }

                @Override
                public void permissionsGranted(int requestCode) {
                    action.run();
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        } else {
            // Before API 23, permissions are granted at install time, so no runtime check is
            // needed.
            action.run();
        }
    }

}
