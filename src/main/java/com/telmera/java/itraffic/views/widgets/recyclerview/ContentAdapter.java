/*
 * Builds each grid cell in code as one centered TextView and binds a Been to it by position. Text
 * and icon are both set on that single view, so the holder keeps only that TextView.
 */
package com.telmera.java.itraffic.views.widgets.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 菜单网格的适配器：每格是图标在上、名称在下的文字。
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    protected Context context;
    protected List<Been> mList;

    public ContentAdapter(Context context, List<Been> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        // 8 dp of padding on every side; at density 2 this is 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Been been = mList.get(position);
        holder.name.setText(been.getName());
        // 名称在本地图标表里找不到时没有图标
        int icon = been.getSrc() == null ? 0 : been.getSrc();
        // Sets the drawable above the text. Resource id 0 sets none, so a recycled cell drops its
        // old icon.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
