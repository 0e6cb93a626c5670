/*
 * Reads configuration packaged with the app: meta-data values of the manifest's application
 * element and text files under assets. Each reader falls back to the caller's default, or to null,
 * instead of throwing.
 */
package com.telmera.java.itraffic.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AppUtils {

    /**
     * Null when the package can't be found or when the application element declares no meta-data.
     */
    private static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A &lt;meta-data&gt; value of the manifest's application element, or the default.
     */
    public static String getManifestApplicationMetaData(Context context, String key, String defaultValue) {
        Bundle metaData = getMetaData(context);
        if (metaData == null || !metaData.containsKey(key)) return defaultValue;
        Object value = metaData.get(key);
        // Values that are not strings come back as their text; for example, an integer 3 in the
        // manifest is returned as "3".
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static int getManifestApplicationMetaDataInt(Context context, String key, int defaultValue) {
        Bundle metaData = getMetaData(context);
        if (metaData == null) return defaultValue;
        // Bundle.getInt also yields the default when the key holds a value of another type, such
        // as a string.
        return metaData.getInt(key, defaultValue);
    }

    /**
     * The text of an asset file (UTF-8), or null when it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The bytes are collected first and decoded once, so a multi-byte character split
                // across two 4096-byte reads stays whole.
                return out.toString("UTF-8");
            } finally {
                // Closing in the finally block releases the asset stream even when a read fails
                // and the catch below turns the failure into null.
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
