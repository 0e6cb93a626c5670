// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview, not on Maven Central):
// an adapter over a list with header views, a load-more footer ("more" / "no more" layouts) and row clicks,
// on the support RecyclerView.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int TYPE_FOOTER = -1;
    private static final int TYPE_HEADER = -100; // header i has type TYPE_HEADER - i

    private static final int FOOTER_HIDDEN = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_NO_MORE = 2;

    private final Context context;
    private final List<T> objects = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener moreListener;
    private int moreLayout;
    private int noMoreLayout;
    private int footerState = FOOTER_HIDDEN;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public Context getContext() {
        return context;
    }

    /** The number of data items (headers and footer not counted). */
    public int getCount() {
        return objects.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    /** null adds no row (callers hand an answer's result as it came) */
    public void add(T object) {
        if (object != null) {
            objects.add(object);
        }
        dataAdded(object == null ? 0 : 1);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        int added = collection == null ? 0 : collection.size();
        if (added > 0) {
            objects.addAll(collection);
        }
        dataAdded(added);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        objects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        objects.clear();
        footerState = FOOTER_HIDDEN;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    /** Shows the given layout under the last row; when it comes into view the listener loads the next page. */
    public void setMore(int layout, OnLoadMoreListener listener) {
        moreLayout = layout;
        moreListener = listener;
    }

    public void setNoMore(int layout) {
        noMoreLayout = layout;
    }

    /** No further pages: the footer shows the "no more" layout. */
    public void stopMore() {
        footerState = FOOTER_NO_MORE;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    // a page arrived: an empty one ends loading more, a full one lets the footer ask for the next
    private void dataAdded(int count) {
        loadingMore = false;
        if (moreListener != null) {
            footerState = count > 0 ? FOOTER_MORE : FOOTER_NO_MORE;
        } else if (noMoreLayout != 0) {
            footerState = FOOTER_NO_MORE;
        }
    }

    private boolean hasFooter() {
        return footerState == FOOTER_MORE && moreLayout != 0
                || footerState == FOOTER_NO_MORE && noMoreLayout != 0;
    }

    @Override
    public int getItemCount() {
        return headers.size() + objects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        if (position < headers.size() + objects.size()) {
            // Every data row has type 0 in this stub, unlike EasyRecyclerView's adapter, which
            // asks an overridable getViewType for each data row.
            return 0;
        }
        return TYPE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(footer);
        }
        if (viewType <= TYPE_HEADER) {
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.owner = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getDataPosition();
                if (itemClickListener != null && position >= 0 && position < objects.size()) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            bindFooter((FrameLayout) holder.itemView);
        } else if (type <= TYPE_HEADER) {
            headers.get(position).onBindView(holder.itemView);
        } else {
            holder.setData(objects.get(position - headers.size()));
        }
    }

    private void bindFooter(FrameLayout footer) {
        int layout = footerState == FOOTER_MORE ? moreLayout : noMoreLayout;
        Object shown = footer.getTag();
        if (shown == null || (Integer) shown != layout) {
            footer.removeAllViews();
            LayoutInflater.from(footer.getContext()).inflate(layout, footer, true);
            footer.setTag(layout);
        }
        if (footerState == FOOTER_MORE && !loadingMore) {
            loadingMore = true;
            // the footer came into view: ask for the next page once the layout pass is over
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (footerState == FOOTER_MORE && moreListener != null) {
                        moreListener.onLoadMore();
                    }
                }
            });
        }
    }
}
