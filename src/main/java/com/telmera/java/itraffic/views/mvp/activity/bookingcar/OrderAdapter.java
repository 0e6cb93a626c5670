/*
 * Fills a list with reservation orders and lets the user act on the ones still open. getView
 * recycles rows through a ViewHolder kept in the row's tag and writes the order's photo, company,
 * rating, contact and time. It then picks a layout by reservation state. For open orders it wires
 * navigation, an arrival check-in and a cancellation; the last two sit behind a confirmation
 * dialog that calls NetWorks with the shared CompositeSubscription. A success reply updates the
 * Orderbean in orderList and calls notifyDataSetChanged, so the next bind redraws the row from the
 * new state.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.DriveRouteActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class OrderAdapter extends BaseAdapter {
	private static final String TAG = OrderAdapter.class.getSimpleName();
	private Context context;
	private List<Orderbean> orderList;
	private ImageLoader imageLoader;
	/**
	 * Passed on to every NetWorks call a row starts, so the requests share one subscription group
	 * owned by the caller.
	 */
	private CompositeSubscription subscriptions;
	/**
	 * Style handed to each CustomDialog the rows open.
	 */
	private int dialogStyle;

	public OrderAdapter(Context context, ImageLoader imageLoader,
						List<Orderbean> orderList, int dialogStyle,
						CompositeSubscription subscriptions) {
		super();
		this.context = context;
		this.imageLoader = imageLoader;
		this.orderList = orderList;
		this.dialogStyle = dialogStyle;
		this.subscriptions = subscriptions;
	}

	/**
	 * Swaps the backing list without notifying; the caller must call notifyDataSetChanged for the
	 * list to redraw.
	 */
	public void setList(List<Orderbean> list) {
		this.orderList = list;
	}

	public List<Orderbean> getList() {
		return orderList;
	}

	@Override
	public int getCount() {
		return orderList.size();
	}

	@Override
	public Object getItem(int position) {
		return orderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so one is inflated and its holder
		// stored in the tag. Otherwise the tag already holds the holder built for that view.
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.order_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Orderbean order = (Orderbean) getItem(position);

		imageLoader.displayImage(order.getPhoto_url(), holder.myimg);
		holder.statename.setText(order.getCompany_name());
		// Star level arrives as a string. Integer.parseInt turns "4" into four stars, but "4.5" or
		// an empty value throws NumberFormatException.
		holder.ratingBar.setRating(Integer.parseInt(order.getStar_level()));
		holder.fen.setText(order.getStar_level() + "分");
		holder.mytel.setText("联系电话:" + order.getPhone());
		holder.address.setText("联系地址:" + order.getAddress());
		holder.yuyuetime.setText("预约时间:" + order.getReservation_time());

		// State "10" shows the completed badge and "-2" the cancelled badge; any other state shows
		// the check-in and cancel controls, and only it navigates.
		holder.daohang.setOnClickListener(null);
		if (order.getReservation_state().equals("10")) {
			holder.textView.setVisibility(View.INVISIBLE);
			holder.qiandao.setVisibility(View.INVISIBLE);
			holder.chexiao.setImageResource(R.drawable.yiwancheng);
			holder.chexiao.setVisibility(View.VISIBLE);
		} else if (order.getReservation_state().equals("-2")) {
			holder.textView.setVisibility(View.INVISIBLE);
			holder.qiandao.setVisibility(View.INVISIBLE);
			holder.chexiao.setImageResource(R.drawable.chexiao);
			holder.chexiao.setVisibility(View.VISIBLE);

		} else {
			holder.textView.setVisibility(View.VISIBLE);
			holder.qiandao.setVisibility(View.VISIBLE);
			holder.chexiao.setVisibility(View.GONE);
			// With arrive state "0" the check-in label is shown and the cancel text stays visible.
			// Any other value sets the done label, hides the cancel text and makes the label
			// unclickable.
			if (order.getArrive_state().equals("0")) {
				holder.qiandao.setText("到达签到");
				holder.textView.setVisibility(View.VISIBLE);
			} else {

				holder.qiandao.setText("签到成功");
				holder.textView.setVisibility(View.INVISIBLE);
				holder.qiandao.setClickable(false);
			}

			holder.daohang.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							DriveRouteActivity.class);
					// The coordinates go to DriveRouteActivity under the keys "lat" and "lon", so
					// that activity has to read the same keys.
					intent.putExtra("lat", order.getLat());
					intent.putExtra("lon", order.getLon());
					context.startActivity(intent);
				}
			});

			// The label was set just above from the arrive state, so this test holds exactly when
			// arrive state is "0".
			if (holder.qiandao.getText().equals("到达签到")) {
				// holder is not final, so a final copy is needed for the nested Subscriber to
				// update the label.
				final ViewHolder boundHolder = holder;
				holder.qiandao.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final CustomDialog dialog = new CustomDialog(context,
								dialogStyle);
						dialog.setlinecolor();
						dialog.setTitle("签到");
						dialog.setContentboolean(true);
						dialog.setDetial("您确定您已经到达审车地点了吗?");
						dialog.setLeftText("确定");
						dialog.setRightText("取消");
						dialog.setLeftOnClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The dialog closes before the request goes out, so the reply
								// arrives with no dialog on screen.
								dialog.dismiss();
								NetWorks.getResult(subscriptions,
										Constants.tokenA, Constants.tokenB,
										order.getReservation_id(),
										new Subscriber<JsonObject>() {
											@Override
											public void onCompleted() {
											}

											@Override
											public void onError(Throwable e) {

											}

											@Override
											public void onNext(
													JsonObject jsonObject) {
												try {
													// Re-parses the Gson object as org.json. A reply
													// without "code" or "msg" throws JSONException,
													// which is only printed, so the row stays unchanged.
													JSONObject json = new JSONObject(
															jsonObject
																	.toString());
													String code = json
															.getString("code");
													String message = json
															.getString("msg");
													// Code "1" counts as success; any other code shows
													// the server's msg in a toast.
													if (code.equals("1")) {
														boundHolder.qiandao
																.setText("签到成功");
														// position is the index captured when this row was
														// bound, so the update lands on that entry of
														// orderList when the reply arrives.
														orderList
																.get(position)
																.setArrive_state(
																		"1");
														// Rebinding runs getView again. With arrive state
														// now "1", the row takes the branch that hides the
														// cancel text.
														notifyDataSetChanged();
													} else {
														ToastUtils.show(context,
																message);
													}
												} catch (JSONException e) {
													e.printStackTrace();
												}
											}
										});

							}
						});
						dialog.setRightOnClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.show();
					}
				});
			}

			// This is the same test as above, so cancellation is only wired while the row still
			// shows the check-in label.
			if (holder.qiandao.getText().equals("到达签到")) {
				holder.textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final CustomDialog dialog = new CustomDialog(context,
								dialogStyle);
						dialog.setlinecolor();
						dialog.setTitle("取消预约");
						dialog.setContentboolean(true);
						dialog.setDetial("取消预约将扣10个信誉分,确定取消吗?");
						dialog.setLeftText("确定");
						dialog.setRightText("取消");
						dialog.setLeftOnClick(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								// Sends delOrder for the same reservation id as the check-in flow.
								NetWorks.delOrder(subscriptions,
										Constants.tokenA, Constants.tokenB,
										order.getReservation_id(),
										new Subscriber<JsonObject>() {
											@Override
											public void onCompleted() {
											}

											@Override
											public void onError(Throwable e) {

											}

											@Override
											public void onNext(
													JsonObject jsonObject) {
												try {
													JSONObject json = new JSONObject(
															jsonObject
																	.toString());
													String code = json
															.getString("code");
													String message = json
															.getString("msg");
													if (code.equals("1")) {
														orderList
																.get(position)
																.setReservation_state(
																		"-2");
														// After the notify, the row hits the "-2" branch and
														// shows the cancelled badge in place of both
														// controls.
														notifyDataSetChanged();
														ToastUtils
																.show(context,
																		"取消预约成功，已扣除10个积分");
													} else {
														ToastUtils.show(context,
																message);
													}
												} catch (JSONException e) {
													e.printStackTrace();

												}
											}
										});
							}
						});
						// The right button only closes the dialog, and no request is sent.
						dialog.setRightOnClick(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.show();
					}
				});
			}
		}
		return convertView;
	}

	/**
	 * Holds the row's widgets, which ButterKnife fills through
	 * OrderAdapter$ViewHolder$$ViewInjector when the holder is constructed.
	 */
	class ViewHolder {
		@InjectView(R.id.qiandao)
		TextView qiandao;
		@InjectView(R.id.chexiao)
		ImageView chexiao;
		@InjectView(R.id.myimg)
		ImageView myimg;
		@InjectView(R.id.statename)
		TextView statename;
		@InjectView(R.id.ratingBar)
		RatingBar ratingBar;
		@InjectView(R.id.textView)
		TextView textView;
		@InjectView(R.id.center)
		RelativeLayout center;
		@InjectView(R.id.mytel)
		TextView mytel;
		@InjectView(R.id.address)
		TextView address;
		@InjectView(R.id.daohang)
		TextView daohang;
		@InjectView(R.id.fen)
		TextView fen;
		@InjectView(R.id.yuyuetime)
		TextView yuyuetime;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
