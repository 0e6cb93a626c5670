/*
 * Untitled dialog that shows a single image whose background is the resource id given at
 * construction. The layout and the image view are only set up in onCreate, when the dialog is
 * first created.
 */
package com.telmera.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;

public class SimpleShowDialog extends Dialog{

    private int backgroundResId;

    private Context context;

    @InjectView(R.id.ivImage)
    ImageView imageView;

    public SimpleShowDialog(Context context, int backgroundResId){
        super(context);
        this.context = context;
        this.backgroundResId = backgroundResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_simple_show_dialog);
        ButterKnife.inject(this);
        imageView.setBackgroundResource(backgroundResId);
    }
}
