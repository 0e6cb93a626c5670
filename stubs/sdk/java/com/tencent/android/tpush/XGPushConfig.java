// Part of the stand-in for Tencent XinGe push (not on Maven Central; a remote push service, see README):
// the device token that the push service registered this device under, made once per installation.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class XGPushConfig {

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[20];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            token = hex.toString();
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }
}
