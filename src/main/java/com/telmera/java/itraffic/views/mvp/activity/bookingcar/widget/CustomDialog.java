/*
 * Builds its content in the constructor, so every setter can be called before show; the width
 * passed in sizes the window in onCreate, which runs when the dialog is first shown. The title,
 * the detail text and its visibility, the button labels and their listeners are each set
 * separately. This class attaches no dismiss to the buttons, so a listener has to close the dialog
 * itself.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

/**
 * A confirm dialog of the given width: title, an optional detail line and two buttons.
 */
public class CustomDialog extends Dialog {

    private final int width;
    private final TextView titleView;
    private final View lineView;
    private final TextView detailView;
    private final Button leftButton;
    private final Button rightButton;

    public CustomDialog(Context context, int width) {
        super(context);
        this.width = width;
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        titleView = (TextView) findViewById(R.id.custom_dialog_title);
        lineView = findViewById(R.id.custom_dialog_line);
        detailView = (TextView) findViewById(R.id.custom_dialog_detail);
        leftButton = (Button) findViewById(R.id.custom_dialog_left);
        rightButton = (Button) findViewById(R.id.custom_dialog_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With a width of 1080 px the window is 864 px wide, and its height follows the content.
        super.onCreate(savedInstanceState);
        // Four fifths of the given width, centred.
        getWindow().setLayout(width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This is an overload taking a String, not an override: it writes into the custom title view,
     * while setTitle with a CharSequence still goes to Dialog's window title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the detail text when true, hides it when false. */
    public void setContentboolean(boolean showContent) {
        // GONE rather than INVISIBLE, so a hidden detail line takes no space and the dialog gets
        // shorter.
        detailView.setVisibility(showContent ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting the text does not show the line; only setContentboolean changes its visibility from
     * what the layout gives.
     */
    public void setDetial(String detail) {
        detailView.setText(detail);
    }

    public void setLeftText(String text) {
        leftButton.setText(text);
    }

    public void setRightText(String text) {
        rightButton.setText(text);
    }

    public void setLeftOnClick(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightOnClick(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    /** Colours the line under the title in the app's blue. */
    public void setlinecolor() {
        lineView.setBackgroundColor(Color.parseColor("#1E88E5"));
    }
}
