// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview, not on Maven Central): a RecyclerView inside a
// SwipeRefreshLayout, with an empty view and an error view; usable from XML.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private final TextView emptyView;
    private final TextView errorView;

    // shows the empty view while the adapter holds no rows
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeToRefresh = new SwipeRefreshLayout(context);
        swipeToRefresh.setEnabled(false);
        recyclerView = new RecyclerView(context);
        swipeToRefresh.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The texts are fixed here, and XML attributes are ignored, whereas the library takes its
        // empty and error views from the layout_empty and layout_error attributes.
        emptyView = stateView(context, "暂无数据");
        errorView = stateView(context, "加载失败");
    }

    private TextView stateView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setEnabled(true);
        swipeToRefresh.setOnRefreshListener(listener);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        show(null);
    }

    private void update() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean empty;
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter arrayAdapter = (RecyclerArrayAdapter) adapter;
            empty = arrayAdapter.getCount() == 0 && arrayAdapter.getHeaderCount() == 0;
        } else {
            empty = adapter == null || adapter.getItemCount() == 0;
        }
        show(empty ? emptyView : null);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    // one of the empty view, the error view or (null) the list; ends a running refresh
    private void show(View state) {
        swipeToRefresh.setRefreshing(false);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
        recyclerView.setVisibility(state == null ? VISIBLE : INVISIBLE);
    }
}
