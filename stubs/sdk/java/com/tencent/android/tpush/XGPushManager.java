// Stand-in for Tencent XinGe push's XGPushManager (not on Maven Central; a remote push service, see README):
// a screen opened from a tapped notification carries the message in its intent (extras EXTRA_TITLE,
// EXTRA_CONTENT, EXTRA_CUSTOM_CONTENT); onActivityStarted hands it over once, else null.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Intent;

public class XGPushManager {

    public static final String EXTRA_TITLE = "com.tencent.android.tpush.title";
    public static final String EXTRA_CONTENT = "com.tencent.android.tpush.content";
    public static final String EXTRA_CUSTOM_CONTENT = "com.tencent.android.tpush.custom_content";

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_CONTENT)) {
            return null;
        }
        XGPushClickedResult click = new XGPushClickedResult(intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
        intent.removeExtra(EXTRA_CONTENT);
        return click;
    }

    public static void onActivityStoped(Activity activity) {
    }
}
