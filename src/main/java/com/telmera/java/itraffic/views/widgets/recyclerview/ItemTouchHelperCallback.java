/*
 * ItemTouchHelper asks this callback which moves are allowed and reports each swap while a drag
 * runs. Every swap goes straight to DragAdapter.onItemMove, so the list order follows the drag
 * step by step.
 */
package com.telmera.java.itraffic.views.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 首页菜单网格的拖动：上下左右都可以拖，松手的位置就是新的顺序；不能滑动删除。
 * 拖动由长按时调用 ItemTouchHelper.startDrag 开始。
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private DragAdapter adapter;

    public ItemTouchHelperCallback(DragAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so swiping is turned off.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called each time the dragged cell passes over another. Returning true tells
        // ItemTouchHelper the move happened, so it keeps tracking from the new position.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // False turns off the helper's own long-press start, so only startDrag begins a drag.
        return false;
    }
}
