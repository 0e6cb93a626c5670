/*
 * Adapts a list of maps to a ListView, showing each map's "title" value as one line of text.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The months of a history list: one row per item, showing its "title".
 */
public class HistryAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, Object>> listItems;

    public HistryAdapter(Context context, List<Map<String, Object>> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    /**
     * Only swaps the list; the caller must call notifyDataSetChanged before the ListView redraws
     * with it.
     */
    public void setListItems(List<Map<String, Object>> listItems) {
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against parent without attaching keeps the row's layout parameters. The
            // root of simple_list_item_1 is itself a TextView, which lets the row be cast directly
            // and given the map's "title", which must be a String.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText((String) listItems.get(position).get("title"));
        return convertView;
    }
}
