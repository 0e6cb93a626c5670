/*
 * Turns each map in the items list into one grid cell, a centred TextView with its icon drawn
 * above the text as a compound drawable, so no ImageView or row layout is inflated. Cells are
 * created once and then recycled through convertView, and their text and icon are reset on every
 * call.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页功能网格的适配器：每格是图标（"ItemImage"，图片资源 id）在上、名称（"ItemText"）在下。
 * 图标都是本地资源，用不到传入的 ImageLoader。
 */
public class TabFuncAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap<String, Object>> items;

    public TabFuncAdapter(Context context, ImageLoader imageLoader, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must not be null; there is no empty fallback here.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this method only ever returns a TextView, so every recycled view
        // is one.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            // 名称都占两行，格子一样高，展开的网格按第一格的高度量出每一行
            view.setLines(2);
            // 8 dp in pixels: at a density of 2.0 the padding is 16 px on every side.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
        }
        HashMap<String, Object> item = items.get(position);
        view.setText((String) item.get("ItemText"));
        // 名称在本地图标表里找不到时没有图标
        Integer icon = (Integer) item.get("ItemImage");
        // Resource id 0 means no drawable, so a missing "ItemImage" also clears an icon left over
        // from the recycled cell.
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon == null ? 0 : icon, 0, 0);
        return view;
    }
}
