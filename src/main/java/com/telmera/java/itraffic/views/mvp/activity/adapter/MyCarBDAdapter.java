/*
 * Supplies list rows for a list of UsercarSelectAllRespond results, in the same way as the
 * break-car adapter. A recycled view's tag carries its ViewHolder, and the static
 * MyCarlistActicity.isDeleteMode flag picks the row icon. The bean at the position fills the
 * plate, the type label and the getCarEnginenum text. Only the list reference is held, so a caller
 * of setList must also call notifyDataSetChanged before the rows change.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarSelectAllRespond;

import java.util.List;

public class MyCarBDAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null by the first getCount call, which reads its size directly.
     */
    private List<UsercarSelectAllRespond> carList;

    public MyCarBDAdapter(Context context, List<UsercarSelectAllRespond> carList) {
        this.context = context;
        this.carList = carList;
    }

    /**
     * Replaces the reference without copying it, so later changes the caller makes to this list
     * show up on the next redraw.
     */
    public void setList(List<UsercarSelectAllRespond> carList) {
        this.carList = carList;
    }

    @Override
    public int getCount() {
        return carList.size();
    }

    @Override
    public Object getItem (int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when nothing is recycled; otherwise reuse the holder kept in the tag, which
        // assumes every convertView came from this method.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_car_bd, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, in both modes, so a recycled row never shows the wrong icon.
        if(MyCarlistActicity.isDeleteMode){
       	 holder.img.setBackgroundResource(R.drawable.delcar);
       }else{
       	 holder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
       }
        UsercarSelectAllRespond bean = carList.get(position);
        // A fixed character is put before the car number; a null getCarNum gives that character
        // followed by the text null, because string concatenation writes null that way.
        holder.carno.setText("鲁"+bean.getCarNum());
        // Unknown types, null included, clear the text of a recycled row.
        if ("01".equals(bean.getCarType())) {
            holder.cartype.setText("大型汽车");
        } else if ("02".equals(bean.getCarType())) {
            holder.cartype.setText("小型汽车");
        } else {
            holder.cartype.setText("");
        }
        // Set on every bind so a recycled row does not keep the previous car's text.
        holder.tvfdjh.setText(bean.getCarEnginenum());
        return convertView;
    }

    static class ViewHolder {
    	@InjectView(R.id.carno)
        TextView carno;
    	@InjectView(R.id.cartype)
        TextView cartype;
    	@InjectView(R.id.fdjh)
        TextView tvfdjh;
    	@InjectView(R.id.img)
        TextView img;

        ViewHolder(View view) {
        	ButterKnife.inject(this, view);
        }
    }
}
