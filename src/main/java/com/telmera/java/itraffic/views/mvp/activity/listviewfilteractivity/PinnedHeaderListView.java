/*
 * Extends ListView with three extra views that it owns outside the row children: a pinned section
 * header, an index bar along the right edge and a centred preview. onMeasure and onLayout size and
 * place them after the list's own pass, dispatchDraw paints them over the rows, and
 * dispatchTouchEvent offers each gesture to the index bar before the list. When the adapter is a
 * PinnedHeaderAdapter it decides the header's state and content. The index bar reports picks
 * through filterList, which scrolls the list and shows the preview until the finger lifts.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmera.java.itraffic.views.widgets.listviewfilter.IIndexBarFilter;
import com.telmera.java.itraffic.views.widgets.listviewfilter.PinnedHeaderAdapter;

/**
 * 带悬停分组标题和右侧字母索引条的列表。按索引条上的字母时列表跳到该分组，并在中间显示该字母。
 * 悬停标题、索引条和预览都不是列表的子 View，由本类自己测量、摆放和绘制。
 */
public class PinnedHeaderListView extends ListView implements IIndexBarFilter {
    /**
     * Null when the adapter set is not a PinnedHeaderAdapter, which turns off all header handling
     * in configureHeaderView.
     */
    private PinnedHeaderAdapter adapter;

    private View headerView;
    /**
     * Set by configureHeaderView; dispatchDraw draws the header only while this is true.
     */
    private boolean headerVisible;

    private IndexBarView indexBarView;
    private boolean indexBarVisible = true;
    /**
     * True from an ACTION_DOWN the index bar accepted until that gesture ends; while set, the rest
     * of the gesture goes to the bar and not to the list.
     */
    private boolean indexBarTouching;

    private View previewView;
    /**
     * Raised by filterList and lowered on ACTION_UP or ACTION_CANCEL, so the preview shows only
     * while the finger is down.
     */
    private boolean previewVisible;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each setter asks for layout, because these views are sized and placed only in onMeasure and
     * onLayout.
     */
    public void setPinnedHeaderView(View view) {
        headerView = view;
        requestLayout();
    }

    public void setIndexBarView(IndexBarView view) {
        indexBarView = view;
        requestLayout();
    }

    public void setPreviewView(View view) {
        previewView = view;
        requestLayout();
    }

    /**
     * A redraw is enough here: visibility changes what is drawn and where touches go, not any
     * size.
     */
    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The original adapter still goes to ListView, so a plain adapter works as a normal list
        // without a header.
        this.adapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, so getMeasuredWidth and getMeasuredHeight hold the list's own size
        // when the extra views are measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (headerView != null) {
            // measureChild reads the header's layout params, so the header must carry some.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
        if (indexBarView != null) {
            ViewGroup.LayoutParams lp = indexBarView.getLayoutParams();
            // A positive fixed width in the bar's layout params is used exactly, e.g. 40 gives
            // EXACTLY 40. MATCH_PARENT, WRAP_CONTENT (negative constants) or no params let the bar
            // take up to the whole list width, and its height is always the full list height.
            int barWidth = lp != null && lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            indexBarView.measure(barWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (previewView != null) {
            measurePreview();
        }
    }

    private void measurePreview() {
        // AT_MOST in both directions, so the preview takes its natural size but never more than
        // the list.
        previewView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    private void layoutPreview() {
        // Centred by halving the leftover space: a 300x200 list with a 100x60 preview puts the
        // preview at left 100, top 70.
        int left = (getMeasuredWidth() - previewView.getMeasuredWidth()) / 2;
        int top = (getMeasuredHeight() - previewView.getMeasuredHeight()) / 2;
        previewView.layout(left, top, left + previewView.getMeasuredWidth(), top + previewView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super lays out the rows first, so getChildAt(0) in configureHeaderView sees the current
        // first row.
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Placed at the top at full measured size before configureHeaderView may slide it
            // upward.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            configureHeaderView(getFirstVisiblePosition());
        }
        if (indexBarView != null) {
            // 与列表同一坐标系：IndexBarView 按 getLeft()/getTop() 判断触点是否落在自己身上
            indexBarView.layout(getMeasuredWidth() - indexBarView.getMeasuredWidth(), 0,
                    getMeasuredWidth(), indexBarView.getMeasuredHeight());
        }
        if (previewView != null) {
            layoutPreview();
        }
    }

    /**
     * 第一个可见行变化时，按适配器给的状态摆放悬停标题
     */
    public void configureHeaderView(int position) {
        if (headerView == null || adapter == null) {
            return;
        }
        // GONE hides the header. VISIBLE fills it for this position and pins it at top 0.
        // PUSHED_UP fills it and raises it so that its bottom meets the first row's bottom while
        // that row ends above the header's height.
        switch (adapter.getPinnedHeaderState(position)) {
            case PinnedHeaderAdapter.PINNED_HEADER_GONE:
                headerVisible = false;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
                adapter.configurePinnedHeader(headerView, position);
                moveHeaderTo(0);
                headerVisible = true;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View first = getChildAt(0);
                int headerHeight = headerView.getHeight();
                int top = 0;
                // With a 60 px header and the first row's bottom at 45, top becomes -15 and 15 px
                // of the header slide off the top; once the bottom reaches 60, top stays 0.
                if (first != null && first.getBottom() < headerHeight) {
                    top = first.getBottom() - headerHeight;
                }
                adapter.configurePinnedHeader(headerView, position);
                moveHeaderTo(top);
                headerVisible = true;
                break;
        }
        // invalidate is needed because the header is drawn in dispatchDraw and not as a child.
        invalidate();
    }

    private void moveHeaderTo(int top) {
        // The header is laid out again only when its top changes, so scroll steps that leave it in
        // place cost no layout.
        if (headerView.getTop() != top) {
            headerView.layout(0, top, headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && headerVisible) {
            // Drawn after the rows and in this order, so the preview sits over the index bar and
            // the index bar over the header.
            drawOver(canvas, headerView);
        }
        if (indexBarView != null && indexBarVisible) {
            drawOver(canvas, indexBarView);
        }
        if (previewView != null && previewVisible) {
            drawOver(canvas, previewView);
        }
    }

    private void drawOver(Canvas canvas, View view) {
        canvas.save();
        // The canvas is shifted to the view's laid-out position because view.draw paints from its
        // own origin; save and restore keep the shift out of later draws.
        canvas.translate(view.getLeft(), view.getTop());
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        int action = ev.getActionMasked();
        if (indexBarView != null && indexBarVisible) {
            if (action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN decides whether the bar owns the gesture, and the result it
                // returns is kept for the moves and the up that follow.
                indexBarTouching = indexBarView.onTouchEvent(ev);
            } else if (indexBarTouching) {
                indexBarView.onTouchEvent(ev);
            }
            // While the bar owns the gesture the list never receives it, so rows under the bar
            // neither scroll nor take clicks.
            handled = indexBarTouching;
        }
        // This runs at every gesture end, even with the bar hidden, so neither the touching flag
        // nor the preview carries over into the next gesture.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            indexBarTouching = false;
            if (previewVisible) {
                previewVisible = false;
                invalidate();
            }
        }
        // With short-circuit evaluation, super.dispatchTouchEvent is skipped entirely when the bar
        // handled the event.
        return handled || super.dispatchTouchEvent(ev);
    }

    /**
     * 索引条按到某个分组：列表跳到它的标题行，中间显示分组标题
     */
    @Override
    public void filterList(float y, int position, String sectionTitle) {
        // The index bar supplies the position, which goes straight to setSelection; y is not used
        // here.
        setSelection(position);
        if (previewView != null) {
            TextView previewText = PinnedHeaderAdapter.findTextView(previewView);
            if (previewText != null) {
                previewText.setText(sectionTitle);
            }
            // Measured and placed again because the new title can change the preview's size.
            measurePreview();
            layoutPreview();
            previewVisible = true;
        }
        invalidate();
    }
}
