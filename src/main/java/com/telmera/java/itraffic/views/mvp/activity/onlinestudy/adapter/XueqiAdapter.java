/*
 * Lists bookable study sessions as xueqi_item rows, each showing the date, remaining seats, time
 * and place. getView reuses recycled rows through the ViewHolder in each row's tag. It then
 * derives the seat text, its colour and the action label bm from getSyrs.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.yuyuetime;

import java.util.List;

public class XueqiAdapter extends BaseAdapter {
    private static final String tag = XueqiAdapter.class.getSimpleName();

    private Context context;
    private List<yuyuetime> list;

    public XueqiAdapter(Context context, List<yuyuetime> list) {
        this.context = context;
        this.list = list;
    }

    public List<yuyuetime> getList() {
        return list;
    }

    public void setList(List<yuyuetime> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; otherwise its stored holder is
        // reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.xueqi_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        yuyuetime yuyuetime=list.get(position);
        holder.xueqi.setText(yuyuetime.getSubscribedate());
        // The remaining-seat string is parsed as an integer. A positive count such as "3" gives
        // blue "剩余3人" with "点击预约", while zero or a negative count gives red "满员" with "不可预约". A
        // non-integer such as "3.0" throws NumberFormatException out of getView. Both branches set
        // colour and both texts, so a recycled row never keeps the previous session's state.
        if(Integer.parseInt(yuyuetime.getSyrs())>0){
            holder.shengyu.setTextColor(Color.rgb(56, 177, 228));

            holder.shengyu.setText("剩余"+yuyuetime.getSyrs()+"人");
            holder.bm.setText("点击预约");
        }else {
            holder.shengyu.setTextColor(Color.RED);
            holder.shengyu.setText("满员");
            holder.bm.setText("不可预约");
        }

        // Time and place are always prefixed with their labels, e.g. "时间:" followed by the raw
        // getXxsj text.
        holder.studytime.setText("时间:"+yuyuetime.getXxsj());
        holder.dizhi.setText("地址:"+yuyuetime.getXxdd());

        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.bm)
        TextView bm;
        @InjectView(R.id.shengyu)
        TextView shengyu;
        @InjectView(R.id.xueqi)
        TextView xueqi;
        @InjectView(R.id.dizhi)
        TextView dizhi;
        @InjectView(R.id.studytime)
        TextView studytime;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
