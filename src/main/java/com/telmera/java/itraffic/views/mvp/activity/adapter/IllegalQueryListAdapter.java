/*
 * Shows query results as list rows, one ResultBean per position, recycling rows through a
 * ButterKnife-bound ViewHolder kept in the view tag. getView formats each field: the time through
 * TimeUtils, money and points with unit strings, a status badge chosen by the getJkbj value, and a
 * vehicle-number line controlled by showVehicleNumber. setList only replaces the list reference,
 * and the caller decides when the list view is refreshed.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalQueryRespond;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IllegalQueryListAdapter extends BaseAdapter {
    private static final String TAG = IllegalQueryListAdapter.class.getSimpleName();
    /**
     * The unit strings are read from AppRes once, when the class loads, and are shared by every
     * instance.
     */
    private static final String UNIT_PERSON=AppRes.getString(R.string.query_list_unit_person);
    private static final String UNIT_POINT=AppRes.getString(R.string.query_list_unit_point);
    private static final String UNIT_MONEY=AppRes.getString(R.string.query_list_unit_money);

    private List<IllegalQueryRespond.ResultBean> results;
    ImageLoader imageLoader;
    private Context context;
    /**
     * Controls whether getView shows the vehicle-number row; false hides it with GONE.
     */
    private boolean showVehicleNumber = false;

    public IllegalQueryListAdapter(Context context, ImageLoader mImageLoader, List<IllegalQueryRespond.ResultBean> results) {
        this.context = context;
        this.imageLoader = mImageLoader;
        this.results = results;
    }

    public void setList(List<IllegalQueryRespond.ResultBean> results) {
        this.results = results;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the constructor and setList both need a non-null list.
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_query_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IllegalQueryRespond.ResultBean item = (IllegalQueryRespond.ResultBean) getItem(position);
        if (item != null) {
            holder.tvIllegalTime.setText(TimeUtils.getTime(item.getWfsj()));
        }
        // Address and action are cleared first, so empty values show as empty text rather than
        // the recycled view's old text.
        holder.tvIllegalAddress.setText("");
        holder.tvIllegalAction.setText("");
        if (!TextUtils.isEmpty(item.getWfdz())) {
            holder.tvIllegalAddress.setText(item.getWfdz());
        }
        if (!TextUtils.isEmpty(item.getWfxw())) {
            holder.tvIllegalAction.setText(item.getWfxw());
        }
        // A zero fine prints as "0" plus the money unit; a nonzero value such as 200 prints that
        // value followed by the unit.
        if (item.getFkje() != 0) {
            holder.tvIllegalMoney.setText(item.getFkje() + UNIT_MONEY);
        } else {
            holder.tvIllegalMoney.setText("0" + UNIT_MONEY);
        }
        // Points are printed as they are, followed by the unit, including zero.
        holder.tvIllegalPoint.setText(item.getWfjfs() + UNIT_POINT);
        // Only the values "1" and "0" set the badge background and text; any other value leaves
        // these views as they are.
        if (!TextUtils.isEmpty(item.getJkbj()) && item.getJkbj().equals("1")) {
            holder.tvOperateStatus.setBackground(AppRes.getDrawable(R.drawable.vehicle_query_result_point_number_bg));
            holder.tvOperateStatus.setText(AppRes.getString(R.string.query_deal));
        } else if ("0".equals(item.getJkbj())) {
            holder.tvOperateStatus.setBackground(AppRes.getDrawable(R.drawable.vehicle_query_result_cannot_handle_text_bg));
            holder.tvOperateStatus.setText(AppRes.getString(R.string.query_undeal));
        }

        // When the row is shown, an empty plate number leaves the text view unchanged. When
        // hidden, the row is GONE and takes no space.
        if (showVehicleNumber) {
            holder.layoutVehicleNumber.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getHphm())) {
                holder.tvVehicleNumber.setText(item.getHphm());
            }
        } else {
            holder.layoutVehicleNumber.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The constructor fills these fields by calling ButterKnife.inject on the row view, which
     * binds each annotated field by its id through the matching injector class.
     */
    class ViewHolder {

        @InjectView(R.id.tv_illegal_time)
        TextView tvIllegalTime;

        @InjectView(R.id.tv_illegal_address)
        TextView tvIllegalAddress;

        @InjectView(R.id.tv_illegal_action)
        TextView tvIllegalAction;

        @InjectView(R.id.tv_illegal_money)
        TextView tvIllegalMoney;

        @InjectView(R.id.tv_illegal_point)
        TextView tvIllegalPoint;

        @InjectView(R.id.tv_operate_status)
        TextView tvOperateStatus;

        @InjectView(R.id.tv_vehicle_number_action)
        TextView tvVehicleNumber;

        @InjectView(R.id.layout_vehicle_number)
        View layoutVehicleNumber;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
