/*
 * Keeps only the Activity; share reads the app's label from its ApplicationInfo and sends it as
 * the subject and inside a fixed recommendation sentence through the system chooser.
 */
package com.telmera.java.itraffic.views.widgets;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享本应用：通过系统的分享面板发出一段推荐文字。
 */
public class ShareUtils {
    private Activity activity;

    /**
     * @param shareCode 分享入口的编号（"4001"），分享面板不使用它
     */
    public ShareUtils(Activity activity, String shareCode) {
        this.activity = activity;
    }

    public void share() {
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用「" + appName + "」，交通业务随时办理。");
        // The chooser makes the picker appear each time instead of going straight to a remembered
        // default app.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
