/*
 * Shows the user's reservation and lets the user cancel it. onCreate reads the stored username and
 * sets up the title and the cancel button. loadYuyue then fetches the reservation to fill
 * chepaihao, jifen and yuyuestate. The cancel button opens a confirmation dialog whose left button
 * runs cancelYuyue, which finishes the activity when the server returns code "1". Both requests
 * show the progress dialog and hide it in onNext or onError, not in the empty onCompleted.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpYuyue;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class YuYueMainActivity extends BaseActivity {
	/**
	 * Read once in onCreate and sent with both the load request and the cancel request.
	 */
	private String username;
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	@InjectView(R.id.title_right_btn)
	TextView registerText;
	@InjectView(R.id.rayuyue)
	RelativeLayout rayuyue;
	@InjectView(R.id.yuyuestate)
	TextView yuyuestate;
	@InjectView(R.id.jifen)
	TextView jifen;
	@InjectView(R.id.chepaihao)
	TextView chepaihao;
	private CustomProgress progressDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onlinetomyself);
		ButterKnife.inject(this);
		username = PreferencesUtils.getString(this, "username");
		initViews();
		loadYuyue();
	}
	
	@OnClick(R.id.ibtn_title_left)
	public void goBack(View v) {
		this.finish();
	}
	
	/**
	 * 加载预约
	 */
	private void loadYuyue() {
		progressDialogShow();
		NetWorks.GetYuyue(username, new Subscriber<HttpYuyue>() {
			
			@Override
			public void onNext(HttpYuyue yuyue) {
				
				if (yuyue.getCode().equals("1")) {
					// Joins the name and sfzh as name(sfzh); for example, getName "A" and getSfzh
					// "123" give "A(123)".
					chepaihao.setText(yuyue.getData().getName()+"("+yuyue.getData().getSfzh()+")");
					jifen.setText(yuyue.getData().getCreditscore());
					yuyuestate.setText(yuyue.getData().getYuyuetime());
				} else {
					Toast.makeText(getApplicationContext(), yuyue.getMsg(), Toast.LENGTH_SHORT).show();
				}
				// Hidden here for both branches, since onCompleted does nothing.
				progressDialogHide();
			}
			
			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onCompleted() {
				
			}
		});

	}
	
	private void initViews() {
		// final because the click listener below reads metrics.widthPixels to pass to
		// CustomDialog.
		final DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		topHeadTitile.setText("我的预约");
		registerText.setVisibility(View.VISIBLE);
		registerText.setText("撤销");
		registerText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final CustomDialog dialog = new CustomDialog(YuYueMainActivity.this, metrics.widthPixels);
				dialog.setlinecolor();
				dialog.setTitle("撤销预约");
				dialog.setContentboolean(true);
				dialog.setDetial("您确定要撤销预约吗？撤销预约将扣除10个信誉积分");
				dialog.setLeftText("确定");
				dialog.setRightText("取消");
				dialog.setRightOnClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				// Left is the confirm button here; it runs cancelYuyue before closing the dialog.
				dialog.setLeftOnClick(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						cancelYuyue();
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});
	}
	
	/**
	 * 撤销预约
	 */
	private void cancelYuyue() {
		progressDialogShow();
		// On success finish() closes the screen; otherwise the server's msg is shown and the
		// screen stays.
		NetWorks.CheXiao(username, new Subscriber<JsonObject>() {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				Toast.makeText(getApplicationContext(), "撤销失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNext(JsonObject json) {
				try {
					JSONObject js = new JSONObject(json.toString());
					if (js.getString("code").equals("1")) {
						// A duration of 0 is the value of Toast.LENGTH_SHORT.
						Toast.makeText(getApplicationContext(), "撤销成功",0)
								.show();
						finish();
					} else {
						Toast.makeText(getApplicationContext(),
								js.getString("msg"), 0).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// This sits after the try, so the dialog is hidden even when the reply lacks code
				// or msg and a JSONException is logged.
				progressDialogHide();
			}
		});

	}

	/**
	 * 显示进度条
	 */
	public void progressDialogShow() {
		progressDialog = CustomProgress.show(this, "", true, null);
	}

	/**
	 * 隐藏进度条
	 */
	public void progressDialogHide() {
		// Needs a prior progressDialogShow, as progressDialog starts null.
		progressDialog.dismiss();
	}
}
