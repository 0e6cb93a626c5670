/*
 * Presents a list of 31 option buttons in a title-less dialog and reports choices to a registered
 * ClickListenerInterface. A tap on an option forwards that button's trimmed text. The cancel
 * button and a system cancel, such as back or touching outside, both report onCancel. Each report
 * is skipped while no listener is set, so clicks made before setClickListenerInterface are lost.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;

public class AddCarBelongDialog extends Dialog {

    private Context context;
    private ClickListenerInterface listener;

    public interface ClickListenerInterface {
        void onOk();
        void onCancel();
        void onCarBelongClick(String carBelongStr);
    }

    public void setClickListenerInterface(ClickListenerInterface listener) {
        this.listener = listener;
    }

    public AddCarBelongDialog(Context context) {
        super(context);
        // setTheme is applied to the passed context, not to the dialog after construction.
        context.setTheme(R.style.personal_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before
        // setContentView; calling it later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_vehicle_select_belong_detail);
        // Injection needs the content view in place, since it looks up all 32 clickable ids in
        // this dialog.
        ButterKnife.inject(this);
        // Cancelling through back or touching outside routes to the same listener.onCancel as the
        // cancel button.
        this.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @OnClick({R.id.widget_belong_01,R.id.widget_belong_02,R.id.widget_belong_03,R.id.widget_belong_04,R.id.widget_belong_05,R.id.widget_belong_06,R.id.widget_belong_07,R.id.widget_belong_08,R.id.widget_belong_09,R.id.widget_belong_10,
    R.id.widget_belong_11,R.id.widget_belong_12,R.id.widget_belong_13,R.id.widget_belong_14,R.id.widget_belong_15,R.id.widget_belong_16,R.id.widget_belong_17,R.id.widget_belong_18,R.id.widget_belong_19,R.id.widget_belong_20,
    R.id.widget_belong_21,R.id.widget_belong_22,R.id.widget_belong_23,R.id.widget_belong_24,R.id.widget_belong_25,R.id.widget_belong_26,R.id.widget_belong_27,R.id.widget_belong_28,R.id.widget_belong_29,R.id.widget_belong_30,R.id.widget_belong_31})
    public void onCarBelongClick(Button button) {
        if (listener != null) {
            // trim removes surrounding whitespace from the button label before it is passed on.
            listener.onCarBelongClick(button.getText().toString().trim());
        }
    }

    /**
     * Notifies the listener through onCancel; the dialog is not dismissed here.
     */
    @OnClick(R.id.dialog_cancel_btn)
    public void onOkClick() {
        if (listener != null) {
            listener.onCancel();
        }
    }

}
