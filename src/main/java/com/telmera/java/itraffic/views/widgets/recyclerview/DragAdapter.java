/*
 * Adds reordering to the menu grid adapter by moving entries in its shared list.
 */
package com.telmera.java.itraffic.views.widgets.recyclerview;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * 首页菜单网格的适配器，条目可以拖动换位置。
 */
public class DragAdapter extends ContentAdapter {

    public DragAdapter(Context context, List<Been> list) {
        super(context, list);
    }

    /**
     * Returns the adapter's own list, so it shows the order after dragging.
     */
    public List<Been> getmList() {
        return mList;
    }

    /**
     * 拖动中条目从 fromPosition 移到 toPosition，列表跟着调整顺序
     */
    void onItemMove(int fromPosition, int toPosition) {
        // Moves one step at a time by adjacent swaps. For example, from 1 to 3 swaps (1,2) then
        // (2,3), so the dragged item lands at 3 and items 2 and 3 shift up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
