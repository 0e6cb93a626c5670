/*
 * Adapts a list of Carbean records to ListView rows, one row per record in list order. getView
 * reuses a recycled row when it is given one, taking its ViewHolder from the view tag, and
 * rewrites every field it fills so no text from the previous record is left. The row icon follows
 * the static isEditMode flag of CarlistActicity, so the activity must call notifyDataSetChanged
 * after toggling it. setList swaps the backing list without notifying, and the caller notifies
 * afterwards.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;

import java.util.List;

public class CarAdapter extends BaseAdapter {
    private static final String TAG = CarAdapter.class.getSimpleName();
    private Context context;
    /**
     * Only read here, never changed. The activity removes items from this same list object, and
     * those removals show up at the next notifyDataSetChanged.
     */
    private List<Carbean> carBeans;

    public CarAdapter(Context context, List<Carbean> carBeans) {
        this.context = context;
        this.carBeans=carBeans;
    }
    public void setList(List<Carbean> carBeans){
        this.carBeans=carBeans;
    }
    @Override
    public int getCount() {
        // An empty list gives zero rows; the list must not be null.
        return carBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return carBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when a record above is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.car_item, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets later recycled calls skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Checked on every bind because the flag is static and toggled from the activity; a row
        // keeps its old drawable until it is bound again.
        if (CarlistActicity.isEditMode) {
            viewHolder.img.setBackgroundResource(R.drawable.delcar);
        } else {
            viewHolder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
        }
                Carbean carbean = (Carbean) getItem(position);
                viewHolder.carno.setText(carbean.getLicense_plate());
        // Only the codes "01" and "02" set a type label; any other code, including null, clears
        // the text of the recycled row.
        if ("01".equals(carbean.getPlate_type())){
            viewHolder.cartype.setText("大型汽车");
        }else if ("02".equals(carbean.getPlate_type())){
            viewHolder.cartype.setText("小型汽车");
        }else{
            viewHolder.cartype.setText("");
        }
        viewHolder.youxiaotime.setText(carbean.getValid_date());
        viewHolder.carname.setText(carbean.getSyr());
        // Zero shows both status texts in blue (44, 102, 168). Any other value, negative included,
        // shows them in red. This matches the activity's rule that only zero can be booked.
        if(carbean.getIllegal_processing()==0){
            viewHolder.carstate.setTextColor(Color.rgb(44, 102, 168));
            viewHolder.carstate.setText("没有违法");
            viewHolder.yuyuezhuangtai.setTextColor(Color.rgb(44, 102, 168));
            viewHolder.yuyuezhuangtai.setText("可以预约");
        }else{
            viewHolder.carstate.setTextColor(Color.RED);
            viewHolder.carstate.setText("有违法未处理");
            viewHolder.yuyuezhuangtai.setTextColor(Color.RED);
            viewHolder.yuyuezhuangtai.setText("不能预约");
        }
        return convertView;
    }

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
