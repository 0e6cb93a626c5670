/*
 * Plain ViewPager subclass that adds no behaviour; both constructors pass straight through, so it
 * can be built in code or inflated from XML.
 */
package com.telmera.java.itraffic.views.mvp.activity.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 首页资讯各栏目的 ViewPager
 */
public class HomeViewPager extends ViewPager {
    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
