/*
 * PopupWindow subclass that only passes the Activity to the parent constructor and adds nothing
 * else.
 */
package com.telmera.java.itraffic.views.widgets;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * 绑定状态窗口
 */
public class BindingWindow extends PopupWindow {
    public BindingWindow(Activity activity) {
        super(activity);
    }
}
