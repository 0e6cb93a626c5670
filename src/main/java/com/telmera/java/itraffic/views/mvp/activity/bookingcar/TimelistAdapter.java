/*
 * Shows a list of reservation times, each styled as open or taken. getView reuses rows through the
 * holder stored in the tag and styles each row from its Timebean's reservation state before
 * setting the time text.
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

public class TimelistAdapter extends BaseAdapter {
	private static final String TAG = TimelistAdapter.class.getSimpleName();
	private Context context;
	private List<Timebean> timeList;

	public TimelistAdapter(Context context, List<Timebean> timeList) {
		super();
		this.context = context;
		this.timeList = timeList;
	}

	public void setList(List<Timebean> list) {
		this.timeList = list;
	}

	public List<Timebean> getList() {
		return timeList;
	}

	@Override
	public int getCount() {
		return timeList.size();
	}

	@Override
	public Object getItem(int position) {
		return timeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.timelist_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Timebean bean = timeList.get(position);
		// Only state "0" counts as open; any other value, including unexpected ones, is drawn as
		// taken.
		if (bean.getReservation_state().equals("0")) {
			holder.yuyue.setVisibility(View.VISIBLE);
			holder.yiyuyue.setVisibility(View.GONE);
			// Opaque red for open entries. The else branch sets light grey, and each branch sets
			// both visibilities, so a recycled row never keeps the other entry's look.
			holder.yuyuetime.setTextColor(0xffff0000);
		} else {
			holder.yuyue.setVisibility(View.GONE);
			holder.yiyuyue.setVisibility(View.VISIBLE);
			holder.yuyuetime.setTextColor(Color.rgb(190, 190, 190));
		}
		// The time text is set after either branch, so every bound row shows its own time.
		holder.yuyuetime.setText(bean.getReservation_time());
		return convertView;
	}

	class ViewHolder {
		@InjectView(R.id.yuyuetime)
		TextView yuyuetime;
		@InjectView(R.id.yuyue)
		TextView yuyue;
		@InjectView(R.id.yiyuyue)
		TextView yiyuyue;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
