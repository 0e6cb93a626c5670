/*
 * Touch moves change the header's height while the list is at its top, or add to a footer pull
 * while the last row is showing. The release event then decides whether to refresh or load more.
 * refreshing and loading block repeat callbacks until the adapter's data changes, and loading also
 * clears when load-more is disabled. After release, a Scroller animates the header's height back,
 * and computeScroll steps it frame by frame.
 */
package com.telmera.java.itraffic.views.widgets.pullrefresh;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * 下拉刷新、上拉（或点底部）加载更多的 ListView。列表顶部下拉超过刷新头的高度后松手，调用
 * IXListViewListener.onRefresh；加载更多打开时，在底部继续上拉或点“查看更多”调用 onLoadMore。
 * 适配器的数据变化（notifyDataSetChanged）时结束刷新和加载状态，刷新头收回。
 */
public class XListView extends ListView {
    /** 手指移动的距离除以它才是刷新头拉开的高度，拉起来有阻力 */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Duration in milliseconds of the header's return animation.
     */
    private static final int SCROLL_DURATION = 400;
    /** 底部上拉超过这个距离（dp）松手就加载更多 */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private Scroller scroller;
    /**
     * -1 means no move is being tracked. The first event of a gesture then seeds it, even if no
     * ACTION_DOWN arrived here.
     */
    private float lastY = -1;
    private float density;

    /** 刷新头：高度随下拉变化 */
    private TextView headerText;
    /**
     * Both the release threshold and the height the header rests at while refreshing. At density 2
     * this is 120 px.
     */
    private int headerHeight;
    private boolean refreshing;

    private TextView footerText;
    private boolean pullLoadEnable;
    private boolean loading;
    /**
     * Footer pull in pixels after dividing by OFFSET_RADIO; it grows as the finger moves up while
     * the last row shows.
     */
    private float footerPull;

    /**
     * Kept so the observer can be removed from the old adapter when a new one is set.
     */
    private ListAdapter observedAdapter;
    /**
     * Any data change or invalidation ends both refreshing and loading, so callers finish either
     * by calling notifyDataSetChanged.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            stopRefreshAndLoad();
        }

        @Override
        public void onInvalidated() {
            stopRefreshAndLoad();
        }
    };

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);

        LinearLayout header = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setText("下拉刷新");
        // Height 0 hides the header text until a pull grows it.
        header.addView(headerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added as a non-selectable header, so list position 0 is this header and the adapter's
        // rows start at 1.
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setText("查看更多");
        footerText.setVisibility(View.GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer is as tall as the header's threshold height.
        footer.addView(footerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        addFooterView(footer, null, false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only one adapter is observed at a time, so old data changes cannot end a new refresh.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    /**
     * 打开或关闭加载更多，关闭时底部的“查看更多”也不显示
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            loading = false;
        }
        footerText.setText("查看更多");
        footerText.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private int getHeaderVisibleHeight() {
        // The visible height is the layout-params height set by this class, not the measured
        // height.
        return headerText.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = headerText.getLayoutParams();
        // Clamps at 0, so an upward drag cannot shrink the header below closed.
        lp.height = Math.max(0, height);
        headerText.setLayoutParams(lp);
        if (!refreshing) {
            // While refreshing, the text stays "正在刷新..." and is not replaced by the pull hints.
            headerText.setText(lp.height > headerHeight ? "松开刷新" : "下拉刷新");
        }
    }

    /**
     * 松手或刷新结束后刷新头收回：刷新中停在刷新头的高度，否则收起
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        // Example: header at 150 px, refreshing, threshold 120 px: it scrolls by -30 px over 400
        // ms. If not refreshing, it goes from 150 to 0.
        int finalHeight = refreshing ? headerHeight : 0;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void startLoadMore() {
        // Blocks a second onLoadMore until the data changes or load-more is turned off.
        if (!pullLoadEnable || loading) {
            return;
        }
        loading = true;
        footerText.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void stopRefreshAndLoad() {
        if (refreshing) {
            // refreshing is cleared before resetHeaderHeight, so the header animates to 0 and not
            // to its resting height.
            refreshing = false;
            headerText.setText("下拉刷新");
            resetHeaderHeight();
        }
        if (loading) {
            loading = false;
            footerText.setText("查看更多");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the position when the gesture's first event did not come through ACTION_DOWN.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                footerPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // At the top, a downward move opens the header. Once it is open, any move resizes
                // it, so an upward move can close it again.
                if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY / OFFSET_RADIO));
                    // Keeps the list at its top while the header grows, so the pull does not also
                    // scroll the rows.
                    setSelection(0);
                } else if (getLastVisiblePosition() == getCount() - 1) {
                    // getCount includes the header and footer, so this means the footer row is on
                    // screen. An upward move has negative deltaY, so footerPull grows.
                    footerPull -= deltaY / OFFSET_RADIO;
                }
                break;
            default:
                // Every action other than DOWN and MOVE (up, cancel and others) ends the gesture
                // and clears the position.
                lastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderVisibleHeight() > 0) {
                    // Refresh starts only when released above the threshold and not already
                    // refreshing. A smaller pull just collapses.
                    if (!refreshing && getHeaderVisibleHeight() > headerHeight) {
                        refreshing = true;
                        headerText.setText("正在刷新...");
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                } else if (getLastVisiblePosition() == getCount() - 1 && footerPull > PULL_LOAD_MORE_DELTA * density) {
                    startLoadMore();
                }
                footerPull = 0;
                break;
        }
        // The event still goes to ListView, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    /**
     * 刷新头收回的动画
     */
    @Override
    public void computeScroll() {
        // True while the Scroller runs. Each frame sets the header to the current height and asks
        // for another frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            setHeaderVisibleHeight(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }
}
