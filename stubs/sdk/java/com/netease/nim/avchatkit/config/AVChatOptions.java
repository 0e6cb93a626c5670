// Part of the stand-in for NetEase AVChatKit (the call UI module of the NIM demo, never published; audio/video
// calls need NetEase's servers, see README):
// the kit's options.
package com.netease.nim.avchatkit.config;

import android.app.Activity;
import android.content.Context;

public class AVChatOptions {
    public Class<? extends Activity> entranceActivity;
    public int notificationIconRes;

    /** Called when the account is signed out elsewhere. */
    public void logout(Context context) {
    }
}
