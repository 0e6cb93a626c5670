/*
 * ViewPager subclass that only forwards the code constructor and the XML-inflation constructor
 * with attributes, changing no behaviour.
 */
package com.telmera.java.itraffic.views.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 广告轮播用的 ViewPager
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
