/*
 * Vibrates once for the given number of milliseconds, using the vibrator service from the
 * activity.
 */
package com.telmera.java.itraffic.views.widgets.recyclerview;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 震动提示
 */
public class VibratorUtils {
    /**
     * @param milliseconds 震动的毫秒数
     */
    public static void Vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
