package com.telmera.java.itraffic.views.widgets;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记下提交成功的办理页面。
 */
public class ActivityCollector {
    /**
     * The list is static, so it lives as long as the process.
     */
    private static List<Activity> userActivities = new ArrayList<>();

    /**
     * The same instance added twice is kept only once.
     */
    public static void addUserActivity(Activity activity) {
        if (!userActivities.contains(activity)) {
            userActivities.add(activity);
        }
    }
}
