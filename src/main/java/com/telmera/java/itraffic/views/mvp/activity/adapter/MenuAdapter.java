/*
 * Supplies menu rows that each show one string from the given list, recycling row views through a
 * ViewHolder stored in the view tag.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<String> items;

    public MenuAdapter(Context ctx, List<String> list){
        inflater=(LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items=list;
    }


    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the string, so getItem yields an Integer. The
        // row text comes from items.get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView=inflater.inflate(R.layout.pop_list_item,null);
            holder.iconView=(ImageView)convertView.findViewById(R.id.listIcon);
            holder.textView=(TextView)convertView.findViewById(R.id.listText);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        // Only the text is bound; the icon view keeps whatever the layout gives it.
        holder.textView.setText(items.get(position));
        return convertView;
    }

    private static class ViewHolder{
        private ImageView iconView;
        private TextView textView;
    }

}
