/*
 * Provides thin typed wrappers over one private preferences file. Every write commits on the
 * calling thread and returns whether it reached storage.
 */
package com.telmera.java.itraffic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values, all in one SharedPreferences file. Getters without a
 * default return null for strings, -1 for numbers and false for booleans when the key is absent.
 */
public class PreferencesUtils {

    /**
     * Changing this name points every read at a new, empty file, so the stored settings and
     * session values would appear absent.
     */
    public static final String PREFERENCE_NAME = "itraffic";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit writes synchronously, unlike apply, so it blocks until the disk write ends; true
        // means the value was stored.
        return getPreferences(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        // Reading a key stored under another type, such as an int read through getString, throws
        // ClassCastException rather than returning the default.
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        // A stored -1 cannot be told apart from a missing key, so pass another default where -1 is
        // a valid value.
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return getPreferences(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean removeValue(Context context, String key) {
        return getPreferences(context).edit().remove(key).commit();
    }

    /**
     * Removes every key in the file at once, session values and settings alike.
     */
    public static boolean cleanPreferences(Context context) {
        return getPreferences(context).edit().clear().commit();
    }
}
