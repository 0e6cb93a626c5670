// Stand-in for EasyRecyclerView's DividerDecoration (com.jude:easyrecyclerview, not on Maven Central):
// a line of the given colour and height under each data row of a RecyclerView.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final ColorDrawable drawable;
    private final int height;
    private final int paddingLeft;
    private final int paddingRight;
    private boolean drawLastItem = true;

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        this.drawable = new ColorDrawable(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position < 0 || adapter == null) {
            return false;
        }
        int first = 0;
        int count = adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            first = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            count = ((RecyclerArrayAdapter) adapter).getCount();
        }
        int last = first + count - 1;
        return position >= first && (position < last || position == last && drawLastItem);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                int top = child.getBottom();
                drawable.setBounds(left, top, right, top + height);
                drawable.draw(c);
            }
        }
    }
}
