/*
 * Adapts a list of bulletin records to a ListView, one title per row in the platform's one-line
 * list layout.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import java.util.List;

/**
 * Rows of the agency outlet list: one bulletin title each.
 */
public class AgentNetAdapter extends BaseAdapter {
    private List<BullentinListTypeRespond.ResultBean.DatasBean> datas;
    private Context context;

    public AgentNetAdapter(List<BullentinListTypeRespond.ResultBean.DatasBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows and never asks getItem or
        // getView for one.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in; a recycled row just gets
            // the new title.
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(datas.get(position).getTitle());
        return convertView;
    }
}
