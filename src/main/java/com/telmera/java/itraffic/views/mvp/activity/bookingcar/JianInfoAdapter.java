/*
 * Adapts a list of Fuwubean services to checkable rows, showing name, price, fuel type, check
 * items and preferential state for each. Check states live in a static map from row position to
 * Boolean. That map is shared by every instance and replaced whenever a new adapter is built.
 * getView only reads it; other code can write to it through getIsSelected or swap it with
 * setIsSelected. setList swaps the list and marks each of its positions unchecked without
 * notifying, so the caller must call notifyDataSetChanged.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class JianInfoAdapter extends BaseAdapter {
    private static final String TAG = JianInfoAdapter.class.getSimpleName();
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Static, and the constructor assigns a fresh empty map, so building a second adapter discards
     * the check states of the first.
     */
    private static HashMap<Integer, Boolean> selectionMap;
    private List<Fuwubean> fuwuList;


    public JianInfoAdapter(Context context, ImageLoader imageLoader, List<Fuwubean> fuwuList) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.fuwuList = fuwuList;
        selectionMap=new HashMap<>();
    }
    /**
     * Marks every position as unchecked; getView treats positions missing from the map as
     * unchecked.
     */
    private void resetSelection(){
        // Writes keys 0 to size-1 of the new list. Keys left over from a longer old list stay in
        // the map.
        for(int i=0;i< fuwuList.size();i++){
            getIsSelected().put(i,false);
        }
    }
    public void setList(List<Fuwubean> fuwuList){
        this.fuwuList = fuwuList;
        resetSelection();
    }
    @Override
    public int getCount() {
        return fuwuList.size();
    }

    @Override
    public Object getItem(int position) {
        return fuwuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.jianceinfo_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Fuwubean fuwubean = (Fuwubean) getItem(position);
        viewHolder.fuwuname.setText(fuwubean.getService_name());
        // The price is concatenated as is, with no formatting; a price of 120 shows as "120元".
        viewHolder.jiage.setText(fuwubean.getPrice()+"元");
        // Fuel type and check items get fixed label prefixes followed by two spaces.
        viewHolder.zhonglei.setText("燃油种类:  "+fuwubean.getFuel_type());
        viewHolder.xiangmu.setText("检车项目:  "+fuwubean.getCheck_items());
        viewHolder.huodong.setText(fuwubean.getPreferential_state());
        // A position that was never put into the map is shown unchecked.
        viewHolder.mycheck.setChecked(Boolean.TRUE.equals(getIsSelected().get(position)));
        return convertView;
    }
    /**
     * Returns the live map, not a copy, so writes through it change what getView shows on the next
     * bind.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return selectionMap;
    }

    /**
     * Replaces the map for every instance at once. A null map makes the next getView or
     * resetSelection throw.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        selectionMap = isSelected;
    }
    static class ViewHolder {
        @InjectView(R.id.mycheck)
        CheckBox mycheck;
        @InjectView(R.id.fuwuname)
        TextView fuwuname;
        @InjectView(R.id.jiage)
        TextView jiage;
        @InjectView(R.id.zhonglei)
        TextView zhonglei;
        @InjectView(R.id.xiangmu)
        TextView xiangmu;
        @InjectView(R.id.huodongwenzi)
        TextView huodongwenzi;
        @InjectView(R.id.huodong)
        TextView huodong;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
