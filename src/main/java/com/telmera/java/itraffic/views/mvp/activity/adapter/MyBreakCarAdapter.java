/*
 * Supplies list rows for a list of Carbean objects. getCount and getItem read straight from the
 * held list. getView inflates break_car_item only when there is no view to recycle, caches a
 * ViewHolder in the view's tag and fills the row from the bean at that position. The row icon
 * follows the static MyCarlistActicity.isDeleteMode flag at the moment each row is drawn, so a
 * change to that flag shows only after the rows are drawn again.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.Carbean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;

import java.util.List;

public class MyBreakCarAdapter extends BaseAdapter {
    @SuppressWarnings("unused")
	private static final String TAG = MyBreakCarAdapter.class.getSimpleName();
    /**
     * Used only to inflate new rows.
     */
    private Context context;
    /**
     * Held by reference and read on every getCount and getItem call, so it must be non-null once
     * the adapter is attached to a list.
     */
    private List<Carbean> carList;

    public MyBreakCarAdapter(Context context, List<Carbean> carList) {
        this.context = context;
        this.carList = carList;
    }

    /**
     * Only the reference is swapped; nothing here calls notifyDataSetChanged, so the caller must
     * do that for the rows to change.
     */
    public void setList(List<Carbean> carList) {
        this.carList = carList;
    }

    @Override
    public int getCount() {
        return carList.size();
    }

    @Override
    public Object getItem(int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than a particular car.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored in the tag; a recycled view gets its holder back from that tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.break_car_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a background, so a recycled row never keeps the icon from its previous
        // bind.
        if(MyCarlistActicity.isDeleteMode){
        	 holder.img.setBackgroundResource(R.drawable.delcar);
        }else{
        	 holder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
        }
        Carbean bean = (Carbean) getItem(position);
        holder.carno.setText(bean.getLicense_plate());
        // Any other plate type, including null, clears the recycled row's type text.
        if ("01".equals(bean.getPlate_type())) {
            holder.cartype.setText("大型汽车");
        } else if ("02".equals(bean.getPlate_type())) {
            holder.cartype.setText("小型汽车");
        } else {
            holder.cartype.setText("");
        }
        holder.youxiaotime.setText(bean.getValid_date());
        holder.carname.setText(bean.getSyr());

        // Only 0 shows the blue text; any other value, negative included, shows red text. Each
        // branch sets both colour and text so that nothing from a recycled row is left behind.
        if (bean.getIllegal_processing() == 0) {
            holder.carstate.setTextColor(Color.rgb(44, 102, 168));
            holder.carstate.setText("没有违法");

        } else {
            holder.carstate.setTextColor(Color.RED);
            holder.carstate.setText("有违法未处理");
        }

        return convertView;
    }

    /**
     * Caches the row's views so that recycling skips the view lookups; the fields are
     * package-private so the injector can assign them.
     */
    static class ViewHolder {
    	@InjectView(R.id.carno)
        TextView carno;
    	@InjectView(R.id.cartype)
        TextView cartype;
    	@InjectView(R.id.zhonglei)
        TextView zhonglei;
    	@InjectView(R.id.carstate)
        TextView carstate;
    	@InjectView(R.id.youxiaotime)
        TextView youxiaotime;
    	@InjectView(R.id.huodongwenzi)
        TextView huodongwenzi;
    	@InjectView(R.id.yuyuezhuangtai)
        TextView yuyuezhuangtai;
    	@InjectView(R.id.img)
        TextView img;
    	@InjectView(R.id.carname)
        TextView carname;

        ViewHolder(View view) {
        	ButterKnife.inject(this, view);
        }
    }
}
