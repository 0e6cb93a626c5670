/*
 * Shows VehicleVioSurveil records in a ListView, one row each, with time, address, action, fine,
 * points, a handling-status badge and optionally the plate. getView reuses rows through a
 * ButterKnife-bound holder stored as the row tag. It clears the five text cells, then fills each
 * one only when the record's value is present. Unit suffixes come from string resources read once
 * when the class initialises. The plate row is visible only while showVehicleNumber is true.
 */
package com.telmera.java.itraffic.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Description:查询结果列表适配器
 */
public class QueryListAdapter extends BaseAdapter {

    private Context context;
    private List<VehicleVioSurveil> list;
    /**
     * Read in getView to decide the plate row's visibility; false hides it with GONE.
     */
    private boolean showVehicleNumber = false;
    ImageLoader imageLoader;

    private static final String TAG = QueryListAdapter.class.getSimpleName();

    /**
     * Resolved once through AppRes when the class initialises. Because these are static final, the
     * suffixes keep the text they had at that moment.
     */
    private static final String UNIT_PERSON = AppRes.getString(R.string.query_list_unit_person);
    private static final String UNIT_POINT = AppRes.getString(R.string.query_list_unit_point);
    private static final String UNIT_MONEY = AppRes.getString(R.string.query_list_unit_money);

    /**
     * Swaps the list reference without notifying, so the ListView shows the new list only after
     * notifyDataSetChanged.
     */
    public void setList(List<VehicleVioSurveil> list) {
        this.list = list;
    }

    public QueryListAdapter(Context context, ImageLoader imageLoader, List<VehicleVioSurveil> lists) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.list = lists;
    }

    @Override
    public int getCount() {
        // A null list throws here, so one must be supplied before the adapter is attached.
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_query_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VehicleVioSurveil vehicleVioSurveil = (VehicleVioSurveil) getItem(position);
        if (vehicleVioSurveil != null) {

            // Fields are cleared first, so a null or empty value shows as empty text rather than
            // the value of the recycled row.
            viewHolder.tvIllegalTime.setText("");
            viewHolder.tvIllegalAddress.setText("");
            viewHolder.tvIllegalAction.setText("");
            viewHolder.tvIllegalMoney.setText("");
            viewHolder.tvIllegalPoint.setText("");
            // The value is turned into a long and formatted by TimeUtils.getTime. Any exception is
            // logged, and the time cell stays empty.
            if (vehicleVioSurveil.getWfsj() != null) {
                try {
                    viewHolder.tvIllegalTime.setText(TimeUtils.getTime(vehicleVioSurveil.getWfsj().longValue()));
                } catch (Exception e) {
                    LogUtils.logE(TAG,e.getMessage());
                }
            }

            if (!TextUtils.isEmpty(vehicleVioSurveil.getWfdz())) {
                viewHolder.tvIllegalAddress.setText(vehicleVioSurveil.getWfdz());
            }

            if (!TextUtils.isEmpty(vehicleVioSurveil.getWfxw())) {
                viewHolder.tvIllegalAction.setText(vehicleVioSurveil.getWfxw());
            }

            if (vehicleVioSurveil.getFkje() != null) {
                // intValue drops any fraction before the money suffix is appended, so 200.5 is
                // shown as 200 followed by the suffix.
                viewHolder.tvIllegalMoney.setText(vehicleVioSurveil.getFkje().intValue() + UNIT_MONEY);
            }

            if (vehicleVioSurveil.getWfjfs() != null) {
                viewHolder.tvIllegalPoint.setText(vehicleVioSurveil.getWfjfs().intValue() + UNIT_POINT);
            }


            // Only the exact string "1" gives the first badge and label. Null, empty or any other
            // value, such as "0", gives the other pair.
            if (!TextUtils.isEmpty(vehicleVioSurveil.getClbj()) && vehicleVioSurveil.getClbj().equals("1")) {
                // View.setBackground needs API level 16 or higher.
                viewHolder.tvOperateStatus.setBackground(AppRes.getDrawable(R.drawable.vehicle_query_result_point_number_bg));
                viewHolder.tvOperateStatus.setText(AppRes.getString(R.string.query_result_list_operating_pay));
            } else {
                viewHolder.tvOperateStatus.setBackground(AppRes.getDrawable(R.drawable.vehicle_query_result_cannot_handle_text_bg));
                viewHolder.tvOperateStatus.setText(AppRes.getString(R.string.query_result_list_operate_not_pay));
            }

            // When hidden, the plate layout is set GONE, so it takes no space in the row.
            if (showVehicleNumber) {
                viewHolder.layoutVehicleNumber.setVisibility(View.VISIBLE);
                // An empty plate leaves the text view as it was, since this cell is not reset with
                // the five above.
                if (!TextUtils.isEmpty(vehicleVioSurveil.getHphm())) {
                    viewHolder.tvVehicleNumber.setText(vehicleVioSurveil.getHphm());
                }
            } else {
                viewHolder.layoutVehicleNumber.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * Holds the row's eight views, bound by ButterKnife from the row layout in the constructor.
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

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

}
