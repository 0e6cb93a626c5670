/*
 * A ListView that reports the full height of its rows rather than a clipped height; its
 * constructors only pass their arguments through.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListViewFill extends ListView {

    public MyListViewFill(Context context) {
        super(context);
    }

    public MyListViewFill(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyListViewFill(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    // Measure with the largest possible height so every item is laid out
    @Override
    protected void onMeasure(int paramInt1, int paramInt2)
    {
        // Shifting right by two gives 536870911, which fits in the size bits a MeasureSpec keeps
        // beside its two mode bits; the width spec is passed on unchanged.
        int iHeightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(paramInt1, iHeightSpec);
    }
}
