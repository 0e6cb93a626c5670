// Part of the stand-in for Tencent XinGe push (not on Maven Central; a remote push service, see README):
// the notification that the user tapped to open a screen.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String title;
    private final String content;
    private final String customContent;

    XGPushClickedResult(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
