/*
 * Builds a one-button prompt dialog. The Builder's setters store a title, a message, the button
 * text and a listener, and return the builder so the calls can be chained. create() then makes a
 * dialog without a window title on the custom_dialog layout and fills in the title and detail
 * views. It uses the left view as the positive button and hides the right view.
 */
package kjc.sjjw.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kjc.sjjw.R;

/**
 * 提示框: 标题、内容和一个确定按钮, 由 Builder 组装.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the values set so far. Values that were never set
         * reach setText as null.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Must run before setContentView, because Android rejects window features requested
            // after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            ((TextView) dialog.findViewById(R.id.custom_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.custom_dialog_detail)).setText(message);
            TextView positive = (TextView) dialog.findViewById(R.id.custom_dialog_left);
            positive.setText(positiveText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a tap does nothing. The dialog is not dismissed here
                    // either, so the listener must dismiss it if that is wanted.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            // The layout has a second button slot, which this builder always hides.
            dialog.findViewById(R.id.custom_dialog_right).setVisibility(View.GONE);
            return dialog;
        }
    }
}
