/*
 * Keeps activities in one static set whose keys are held weakly, so an entry drops out once its
 * activity is collected; adding an activity already present leaves a single entry.
 */
package com.telmera.java.itraffic.views.widgets;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 记下提交成功的办理页面。
 */
public class ActivityCollector {
    /** Held weakly, so a finished page is not kept. */
    private static Set<Activity> userActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static void addUserActivity(Activity activity) {
        if (!userActivities.contains(activity)) {
            userActivities.add(activity);
        }
    }
}
