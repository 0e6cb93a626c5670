/*
 * ImageView subclass whose setImageUrl hands loading to Glide, bound to the view's own context;
 * the three constructors only pass through, so it works from code and from XML.
 */
package com.telmera.java.itraffic.views.mvp.imageutil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 按网络地址显示图片的 ImageView
 */
public class SmartImageView extends ImageView {
    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call starts a new Glide load into this view, and Glide drops any earlier request still
     * pending on the same target.
     */
    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
