/*
 * Shows the vehicle-inspection booking screen. onCreate inflates the layout, injects views, sets
 * click handlers in initViews and then calls loadIntegral. loadIntegral uses NetWorks.GetJF to
 * fetch the car's credit score, its booking count for the year and its next inspection date.
 * onNext stores the score and the count in the integral and reservationNum fields, which the click
 * handlers read later. Until that response is parsed both fields stay "0", so booking is refused
 * and the order screen stays blocked. A progress dialog covers the request and is dismissed in
 * onCompleted or onError.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

/**
 * 预约主界面
 */
public class MainbookingCar extends BaseActivity {
	@InjectView(R.id.title_text)
	TextView topHeadTitile; // 标题
	@InjectView(R.id.rayuyue)
	RelativeLayout rayuyue; // 立即预约
	@InjectView(R.id.dingdan)
	RelativeLayout dingdan; // 当前电子定单
	@InjectView(R.id.lishidingdan)
	RelativeLayout lishidingdan; // 历史电子订单
	@InjectView(R.id.jifen)
	TextView jifen; // 积分
	@InjectView(R.id.yuyuestate)
	TextView yuyuestate; // 预约状态
	@InjectView(R.id.mundingdan)
	TextView mundingdan; // 我的订单
	@InjectView(R.id.chepaihao)
	TextView chepaihao; // 车牌号
	@InjectView(R.id.nexttime)
	TextView nexttime; // 下一次审车时间
	private CustomProgress progressDialog;
	private String type; // 由Intent传入的类型，随请求发送
	/**
	 * Starts at "0" so a tap on book before the response arrives is refused as a low score.
	 */
	private String integral = "0"; // 积分
	/**
	 * Starts at "0" so the current-order tap shows the no-order toast until a count is loaded.
	 */
	private String reservationNum = "0"; // 本车该年预约总次数

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainbookingcar);
		// Must come before initViews, which dereferences the injected fields.
		ButterKnife.inject(this);
		initViews();
		loadIntegral(); // 获取信誉分和预约信息

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View view) {
		finish();
	}

	/**
	 * 页面初始化
	 */
	private void initViews() {
		topHeadTitile.setText("预约审车");
		// Read before loadIntegral sends it with the request; it is null when the launching Intent
		// has no "type" extra.
		type = getIntent().getStringExtra("type");
		// The plate shown is the same Constants.tokenB value that loadIntegral sends.
		chepaihao.setText(Constants.tokenB);
		rayuyue.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The score must exceed 80: a score of 80 shows the toast, while 81 opens
				// XieyiActivity.
				if (Integer.parseInt(integral) <= 80) {
					ToastUtils.show(MainbookingCar.this, "对不起,您的信誉分不足，不能进行预约！");
				} else {
					Intent intent = new Intent(MainbookingCar.this, XieyiActivity.class);
					MainbookingCar.this.startActivity(intent);
				}
			}
		});

		dingdan.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The current-order screen opens only when the loaded count is non-zero, for
				// example "2".
				if (Integer.parseInt(reservationNum) == 0) {
					ToastUtils.show(MainbookingCar.this, "目前您没有预约订单");
				} else {
					Intent intent = new Intent(MainbookingCar.this, MyorderActivity.class);
					MainbookingCar.this.startActivity(intent);
				}

			}
		});

		lishidingdan.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(MainbookingCar.this, LishiorderActivity.class);
				MainbookingCar.this.startActivity(intent);

			}
		});
	}

	/**
	 * 获取车辆信誉分、预约次数和下次审车时间并显示
	 */
	private void loadIntegral() {
		// The dialog must be shown before the request, because both callbacks dismiss it through
		// the shared progressDialog field.
		progressDialogShow();
		NetWorks.GetJF(this.subscriptions, Constants.tokenA, Constants.tokenB, type, new Observer<JsonObject>() {
			@Override
			public void onCompleted() {
				// The dialog is hidden here on success and in onError after a failed request.
				progressDialogHide();

			}

			@Override
			public void onError(java.lang.Throwable e) {
				progressDialogHide();
				ToastUtils.show(MainbookingCar.this, "获取信誉分失败，请稍后重试");
			}

			@Override
			public void onNext(JsonObject json) {
				// On a null response nothing is updated and the fields keep their earlier values.
				if (json == null || json.toString() == "")
					return;
				try {
					// The Gson object is re-parsed as org.json to read code, msg and the nested
					// data object.
					JSONObject jsonobj = new JSONObject(json.toString());
					String code = jsonobj.get("code").toString();
					String msg = jsonobj.get("msg").toString();
					// A missing key throws JSONException, which is caught below; fields assigned
					// before the failing key keep their new values.
					String rejson = jsonobj.get("data").toString();
					JSONObject obj1 = new JSONObject(rejson);
					integral = obj1.get("integral").toString(); // 此车辆信誉分
					reservationNum = obj1.get("reservationNum").toString(); // 本车该年预约总次数
					mundingdan.setText(reservationNum);
					Constants.tokenC = obj1.get("yxqz").toString(); // 下次年审日期
					nexttime.setText("下次审车时间:" + obj1.get("yxqz").toString());
					// Any positive count hides the book button; for example, reservationNum "1"
					// hides it and "0" shows it.
					if (Integer.parseInt(reservationNum) > 0) { // 是否是已经预约过的，不能再预约
						rayuyue.setVisibility(View.GONE);
					} else {
						rayuyue.setVisibility(View.VISIBLE);
					}
					// The fields, order count and date above are updated whatever the code is;
					// only the score and state display depend on code being "1", and any other
					// code toasts msg.
					if (code.equals("1")) {
						if (Integer.parseInt(integral) > 80) { // 车辆信誉分是否大于80
							jifen.setTextColor(Color.rgb(44, 102, 168));
							jifen.setText(integral);
							// -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
							yuyuestate.setTextColor(-1);
							yuyuestate.setText("可预约");
						} else {
							jifen.setTextColor(Color.RED);
							jifen.setText(integral);
							// The state text keeps whatever colour it already had, because only
							// the score is turned red.
							yuyuestate.setText("信誉分不足");
						}
					} else {
						ToastUtils.show(MainbookingCar.this, msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});

	}

	public void progressDialogShow() {
		progressDialog = CustomProgress.show(MainbookingCar.this, "", true, null);
	}

	/**
	 * Relies on progressDialogShow having run first to assign progressDialog.
	 */
	public void progressDialogHide() {
		progressDialog.dismiss();
	}
}
