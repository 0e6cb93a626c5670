/*
 * Only forwards the context and span count to GridLayoutManager and overrides nothing.
 */
package com.telmera.java.itraffic.views.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在滚动容器里的网格：RecyclerView 高度为 wrap_content 时按全部行的高度测量（GridLayoutManager
 * 自带的自动测量），所有条目都显示出来。
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
