/*
 * Feeds a flat list where section-title rows and item rows sit in one sequence, each item
 * belonging to the nearest title row above it. Every adapter method reads shown, so counting,
 * drawing and the pinned-header lookups all follow whatever the filter last published. The filter
 * reads items and swaps a new list into shown. As the list's scroll listener it hands the first
 * visible position to PinnedHeaderListView, which then calls getPinnedHeaderState and
 * configurePinnedHeader to decide what the header shows and where.
 */
package com.telmera.java.itraffic.views.widgets.listviewfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.FliterListViewItem;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 分组列表的适配器：items 是分组标题行和内容行排在一起的列表。它也告诉 PinnedHeaderListView
 * 顶部悬停的分组标题该显示哪一组、在什么位置，并按输入的文字过滤内容行。
 */
public class PinnedHeaderAdapter extends BaseAdapter implements AbsListView.OnScrollListener, Filterable {
    /** 悬停标题不显示 */
    public static final int PINNED_HEADER_GONE = 0;
    /** 悬停标题显示在顶部 */
    public static final int PINNED_HEADER_VISIBLE = 1;
    /** 下一组的标题行到了顶部，悬停标题被它往上推 */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    /**
     * View type ids; getViewTypeCount returns 2, so these must stay 0 and 1, below that count.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;

    private LayoutInflater inflater;
    /** 当前显示的行：未过滤时就是 items */
    private List<FliterListViewItem> shown;
    /**
     * Full unfiltered rows; the filter always starts from this list, so a narrower search never
     * builds on an earlier result.
     */
    private ArrayList<FliterListViewItem> items;

    public PinnedHeaderAdapter(Context context, ArrayList<FliterListViewItem> items,
                               ArrayList<Integer> sectionPositions, ImageLoader imageLoader) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // Both fields point to the same list until a filter publishes, so unfiltered display adds
        // no copy.
        this.shown = items;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public FliterListViewItem getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so the same id can mean a different row after filtering.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isSection() ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView recycles views per view type, so a non-null convertView already has the layout
        // for this row's type and only its text is reset.
        if (convertView == null) {
            if (getItemViewType(position) == TYPE_SECTION) {
                convertView = inflater.inflate(R.layout.listviewfilter_section_row_view, parent, false);
            } else {
                convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            }
        }
        // The section layout is not assumed to be a bare TextView; the first TextView inside it
        // gets the title.
        TextView textView = findTextView(convertView);
        if (textView != null) {
            textView.setText(getItem(position).getTitle());
        }
        return convertView;
    }

    /**
     * position 所在分组的标题行位置，前面没有标题行时为 -1
     */
    private int getSectionPosition(int position) {
        // Walks back from position to the nearest title row. The start is clamped to the last
        // index, so a position past the end still resolves. For example, with rows [A, a1, a2, B,
        // b1], position 2 returns 0 and position 9 starts at 4 and returns 3.
        for (int i = Math.min(position, shown.size() - 1); i >= 0; i--) {
            if (shown.get(i).isSection()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 列表第一个可见行是 position 时悬停标题的状态
     */
    public int getPinnedHeaderState(int position) {
        // A negative position, or rows above the first title row, have no group to pin.
        if (position < 0 || getSectionPosition(position) < 0) {
            return PINNED_HEADER_GONE;
        }
        int next = position + 1;
        // When the next row is a title row, the next group's header is about to reach the top. For
        // example, with [A, a1, B], a first visible row of 1 gives PUSHED_UP and 0 gives VISIBLE.
        if (next < shown.size() && shown.get(next).isSection()) {
            return PINNED_HEADER_PUSHED_UP;
        }
        return PINNED_HEADER_VISIBLE;
    }

    /**
     * 把 position 所在分组的标题写到悬停标题上
     */
    public void configurePinnedHeader(View header, int position) {
        TextView textView = findTextView(header);
        int section = getSectionPosition(position);
        if (textView != null && section >= 0) {
            textView.setText(shown.get(section).getTitle());
        }
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a TextView, else the
     * first TextView found in its subtree, or null.
     */
    public static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView can place the header, so other lists are ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    /**
     * 按开头文字（不分大小写）过滤内容行，留下的行前面保留它们的分组标题行；文字为空时显示全部。
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Both the prefix and the titles are lowercased with the default locale, so case
                // is ignored. A null constraint counts as empty.
                String prefix = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<FliterListViewItem> result;
                if (prefix.length() == 0) {
                    // An empty prefix returns the full list itself, restoring the unfiltered view.
                    result = items;
                } else {
                    result = new ArrayList<>();
                    // Holds the last title row not yet written. It is written only before the
                    // first match in its group, then cleared so it is not repeated. For example,
                    // with [A, Apple, Avocado, B, Banana] and "av", the result is [A, Avocado]. A
                    // matching item before any title row is added without a header.
                    FliterListViewItem section = null;
                    for (FliterListViewItem item : items) {
                        if (item.isSection()) {
                            section = item;
                        } else if (item.getTitle() != null
                                && item.getTitle().toLowerCase(Locale.getDefault()).startsWith(prefix)) {
                            if (section != null) {
                                result.add(section);
                                section = null;
                            }
                            result.add(item);
                        }
                    }
                }
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering off the UI thread and publishResults on it, so
                // shown changes only here and the list is redrawn right after.
                shown = (List<FliterListViewItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
