package com.telmera.java.itraffic.managers;

import android.graphics.drawable.Drawable;

/**
 * The app's resources, read through the Application so that code without a Context can use them.
 */
public class AppRes {

    /**
     * Works only after MyApp.onCreate has set the instance; before that getInst returns null and
     * every method here throws.
     */
    public static String getString(int resId) {
        return MyApp.getInst().getResources().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        // Drawables and colours resolve against the Application's theme, not an activity's.
        return MyApp.getInst().getResources().getDrawable(resId, MyApp.getInst().getTheme());
    }

    public static int getColor(int resId) {
        return MyApp.getInst().getResources().getColor(resId, MyApp.getInst().getTheme());
    }

    public static int getInt(int resId) {
        return MyApp.getInst().getResources().getInteger(resId);
    }

    public static boolean getBoolean(int resId) {
        return MyApp.getInst().getResources().getBoolean(resId);
    }
}
