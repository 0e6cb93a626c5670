/*
 * An ImageView that fits the whole picture into its bounds and reports a tap through a one-method
 * listener. The tap is routed through the view's ordinary click listener.
 */
package com.telmera.album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 相册大图：点一下通知单击监听。
 */
public class MatrixImageView extends ImageView {

    public interface OnSingleTapListener {
        void onSingleTap();
    }

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnSingleTapListener(final OnSingleTapListener listener) {
        // This uses the view's single click-listener slot: passing null clears it, and a later
        // setOnClickListener call replaces the tap listener.
        setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSingleTap();
            }
        });
    }
}
