package com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

/**
 * The "please wait" spinner shown while a request runs.
 */
public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        // Use show(); only show() sets the content view.
        super(context);
    }

    /**
     * Shows a spinner with the message (none when empty); cancelable lets Back close it, and
     * cancelListener hears that.
     */
    public static CustomProgress show(Context context, CharSequence message, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress);
        TextView messageView = (TextView) dialog.findViewById(R.id.custom_progress_message);
        // null and empty both hide the message line and its space.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        dialog.setCancelable(cancelable);
        // A tap outside never closes it, even when cancelable; only Back does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        // Returned already showing; the caller must dismiss it.
        return dialog;
    }
}
