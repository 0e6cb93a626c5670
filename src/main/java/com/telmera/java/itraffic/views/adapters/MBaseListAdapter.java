/*
 * Base for ListView adapters that inflate one row layout and reuse rows through a holder of type
 * H. getView inflates layoutId only when no recycled view is given, asks the subclass for a holder
 * and stores it as the view's tag. On reuse it reads the holder back from the tag, then passes the
 * row's item to bindView. Items accumulate through setItems until clearListData replaces the list.
 */
package com.telmera.java.itraffic.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MBaseListAdapter<T, H> extends BaseAdapter {

    private List<T> items = new ArrayList<T>();

    private int layoutId;
    private LayoutInflater inflater = null;

    public MBaseListAdapter(Context context, int layoutId) {
        this.layoutId = layoutId;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<T> itemList) {
        // Null or empty input is ignored, and other input is appended to the held items rather
        // than replacing them.
        if (null != itemList && itemList.size() > 0) {
            items.addAll(itemList);
        }
    }

    public void clearListData() {
        items = new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);
            vh = createViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // The unchecked cast holds as long as every recycled row came from the inflate branch
            // above.
            vh = (H) convertView.getTag();
        }

        bindView(position, items.get(position), vh);

        return convertView;
    }

    protected abstract H createViewHolder(View convertView);

    protected abstract void bindView(int position, T item, H holder);
}
