/*
 * Shows a list of strings in a RecyclerView behind one fixed header row. Position 0 is always the
 * header, and each later position p shows items[p-1]. For that reason getItemCount,
 * getItemViewType and onBindViewHolder must all agree on the one-row offset. Both row types
 * inflate the same layout and bind its single TextView.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

import java.util.List;

public class CustomiZionAdapter extends RecyclerView.Adapter {
    private List<String> items;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BODY = 1;

    public CustomiZionAdapter(List<String> items) {
        this.items = items;
    }

    /**
     * Only position 0 counts as the header, and this one test drives both the view type and the
     * binding branch.
     */
    public boolean isHeader(int position) {
        return (position == 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            viewHolder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, null));
        } else {
            viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, null));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches because getItemViewType chose the holder type with the same isHeader
        // test; for example, position 3 binds items.get(2).
        if (isHeader(position)) {
            ((HeaderViewHolder) holder).getTextView().setText("This is the Header!!");
        } else {
            ((BodyViewHolder) holder).getTextView().setText(items.get(position-1));
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the header, so an empty list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_BODY;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_tv);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public BodyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_tv);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
