/*
 * Lists search tips, one row per Tip, showing its name and, when present, its address. A null list
 * is treated as empty. Rows are recycled through a Holder kept in the view tag.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.telmera.java.itraffic.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter{
    private Context context;
    private List<Tip> tips;
    public InputTipsAdapter(Context context,List<Tip>tipsList){
        this.context=context;
        this.tips=tipsList;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return tips!=null?tips.size():0;
    }

    @Override
    public Object getItem(int position) {
        return tips!=null?tips.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder=null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_inputtips, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.addressText = (TextView) convertView.findViewById(R.id.adress);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (tips != null) {
            holder.nameText.setText(tips.get(position).getName());
            String address = tips.get(position).getAddress();
            // A null or empty address hides the address line with GONE, so a name-only tip takes
            // one line. Visibility is set on every bind because recycled rows may carry the other
            // state.
            if (address != null && !address.equals("")) {
                holder.addressText.setVisibility(View.VISIBLE);
                holder.addressText.setText(address);
            } else {
                holder.addressText.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
    class Holder{
        TextView nameText,addressText;
    }
}
