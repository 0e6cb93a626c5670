/*
 * Only url, title and text are kept from the constructor; share joins them into one plain-text
 * message and opens the system chooser.
 */
package com.telmera.java.itraffic.views.widgets;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享一条资讯（标题、摘要和链接）：通过系统的分享面板发出。
 */
public class ShareNewsUtils {
    private Activity activity;
    private String url;
    private String title;
    private String text;

    /**
     * @param url       资讯的链接
     * @param title     分享标题
     * @param text      分享的摘要文字
     * @param imageUrl  资讯的配图地址（系统分享面板只发文字，不用它）
     * @param shareCode 分享入口的编号（"4003"、"4004"），分享面板不使用它
     */
    public ShareNewsUtils(Activity activity, String url, String title, String text, String imageUrl, String shareCode) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.text = text;
    }

    public void share() {
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            content.append(title).append('\n');
        }
        // Skipped when it equals the title, so title "A", text "A" and url "u" give "A\nu".
        if (!TextUtils.isEmpty(text) && !text.equals(title)) {
            content.append(text).append('\n');
        }
        if (!TextUtils.isEmpty(url)) {
            content.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // trim drops the trailing newline left when url is empty; the subject stays null when
        // title is null.
        intent.putExtra(Intent.EXTRA_TEXT, content.toString().trim());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
