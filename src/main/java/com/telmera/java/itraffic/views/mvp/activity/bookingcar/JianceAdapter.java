/*
 * Feeds a list of Statebean stations into a ListView, one row per bean. getView reuses a recycled
 * row when the list supplies one, otherwise inflates the row layout and stores a ButterKnife-bound
 * ViewHolder in its tag, then fills every shown widget from the bean at that position. The backing
 * list is swapped through setList, and callers call notifyDataSetChanged afterwards so the list
 * redraws.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class JianceAdapter extends BaseAdapter {
	private static final String TAG = JianceAdapter.class.getSimpleName();

	private Context context;
	private ImageLoader imageLoader;
	private List<Statebean> list;

	public JianceAdapter(Context context, ImageLoader imageLoader,
			List<Statebean> list) {
		super();
		this.context = context;
		this.imageLoader = imageLoader;
		this.list = list;
	}

	public List<Statebean> getList() {
		return list;
	}

	public void setList(List<Statebean> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list must not be null; an empty list gives zero rows.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids do not stay with a bean once setList replaces the
		// data.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a freshly inflated row needs binding; a recycled row already carries its holder in
		// the tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.jiance_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Statebean bean = (Statebean) getItem(position);
		//设置图片
		imageLoader.displayImage(bean.getPhoto_url(), holder.myimg);

		// A state of "0" greys out the name, and any other value, including "0 " with a space,
		// shows black; getState must not return null.
		if(bean.getState().equals("0")){
			holder.statename.setTextColor(Color.rgb(159,158,158));
		}else{
			holder.statename.setTextColor(Color.BLACK);
		}
		
		holder.statename.setText(bean.getCompany_name());
		// Star level must be a whole-number string, e.g. "4" gives four stars; a value such as
		// "4.5" makes parseInt throw.
		holder.ratingBar.setRating(Integer.parseInt(bean.getStar_level()));
		holder.xingfen.setText(bean.getStar_level()+"分");
		holder.distance.setText(bean.getDistance());
		holder.textView.setText("已约" + bean.getReservation_num() + "次");
		holder.mytel.setText("联系电话："+bean.getPhone());
		holder.address.setText("联系地址："+bean.getAddress());
		
		return convertView;
	}

	class ViewHolder {
		@InjectView(R.id.myimg)
		ImageView myimg;
		@InjectView(R.id.statename)
		TextView statename;
		@InjectView(R.id.mytel)
		TextView mytel;
		@InjectView(R.id.address)
		TextView address;
		@InjectView(R.id.ratingBar)
		RatingBar ratingBar;
		@InjectView(R.id.distance)
		TextView distance;
		@InjectView(R.id.xingfen)
		TextView xingfen;
		@InjectView(R.id.textView)
		TextView textView;
		@InjectView(R.id.center)
		RelativeLayout center;

		ViewHolder(View v) {
			// Fills the annotated fields from the row view, so a holder is usable as soon as it is
			// constructed.
			ButterKnife.inject(this, v);

		}
	}

}
