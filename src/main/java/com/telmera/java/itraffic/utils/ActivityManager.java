package com.telmera.java.itraffic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the screens of a multi-step flow so that its last step can close them all at once.
 */
public class ActivityManager {

    /**
     * Holds strong references to every added screen until finishActivity runs.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Adding the same screen twice keeps one entry, so it is finished once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Finishes every collected screen and forgets them.
     */
    public static void finishActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, because removing inside a for-each over the list would throw
        // ConcurrentModificationException.
        activities.clear();
    }
}
