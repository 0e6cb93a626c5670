/*
 * Reads and writes two strings in app-private SharedPreferences files. One is a value under a
 * caller-chosen key in the file "mAccountNoToGestruePW"; the other is a value under the fixed key
 * "token" in the file "LoginState". The getters return "" when nothing is stored, and the setters
 * write synchronously with commit.
 */
package com.dravelin.CTID.utilty;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * 本地存储工具类
 */
public class SharedPreferencesCTID {
    private static final String TAG = "FaceLiveDetectSDK28";

    public static String getHeaderPath(Context ctx, String key){
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences("mAccountNoToGestruePW", Context.MODE_PRIVATE);
        String mGestruePW = mSharedPreferences.getString(key, "");
        // Logs only whether a value exists, printing *** in place of any non-empty content.
        Log.d(TAG, "mGestruePW=" + ((mGestruePW == null || mGestruePW.isEmpty()) ? "" : "***"));
        return mGestruePW;
    }

    public static void setHeaderPath(Context ctx, String key, String mGestruePW) {
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences("mAccountNoToGestruePW", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString(key, mGestruePW);
        // commit writes synchronously and blocks until the disk write finishes, so it should not
        // run where a stall matters; its boolean result is not checked.
        editor.commit();
        Log.d(TAG, "GestruePW=" + ((mGestruePW == null || mGestruePW.isEmpty()) ? "" : "***"));
    }

    public static String getToken(Context ctx){
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences("LoginState", Context.MODE_PRIVATE);
        // Returns "" rather than null when no token has been saved.
        String token = mSharedPreferences.getString("token", "");
        return token;
    }

    public static void setToken(Context ctx, String token) {
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences("LoginState", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString("token", token);
        editor.commit();
    }
}
