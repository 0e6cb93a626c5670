/*
 * Shows a list of study videos. onCreate binds views, creates an empty list and its VideoAdapter,
 * then loadVideoList fetches the videos and fills the adapter. Tapping a row opens a confirmation
 * dialog whose left button calls startStudy and whose right button just closes it. Each request
 * shows the shared progress dialog first and hides it when the subscriber ends.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter.VideoAdapter;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpVideo;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.video;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class VodiosActicity extends BaseActivity {
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	@InjectView(R.id.mylist)
	ListView mylist;
	/**
	 * Starts as the empty list given to the adapter; loadVideoList replaces this reference with
	 * the server's list.
	 */
	private List<video> videoList;
	private VideoAdapter adapter;
	/**
	 * Width of the default display in pixels, passed to each CustomDialog.
	 */
	private int screenWidth;
	private int screenHeight;
	private CustomProgress progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vodiostudy);
		ButterKnife.inject(this);
		videoList = new ArrayList<video>();
		initView();
		loadVideoList();
	}
	
	@OnClick(R.id.ibtn_title_left)
	public void goBack(View view) {
		this.finish();
	}
	
	//初始化
	private void initView() {
		topHeadTitile.setText("在线学习视频");
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// The adapter is built before any data arrives, so the list shows empty until
		// loadVideoList succeeds.
		adapter = new VideoAdapter(VodiosActicity.this, videoList);
		mylist.setAdapter(adapter);
		
		mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				final CustomDialog dialog = new CustomDialog(VodiosActicity.this, screenWidth);
				dialog.setlinecolor();
				dialog.setTitle("提醒");
				dialog.setContentboolean(true);
				dialog.setDetial("观看视频学习过程中请确保本人在摄像头的范围内,系统会自动采集头像审核！");
				dialog.setLeftText("立即观看");
				dialog.setRightText("取消观看");
				dialog.setLeftOnClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startStudy(position);
						dialog.dismiss();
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
	
	/**
	 * 请求开始学习
	 */
	private void startStudy(int position) {
		progressDialogShow();
		// Sends the stored xy_id and bmlx preference values.
		NetWorks.getStudyList(PreferencesUtils.getString(this, "xy_id"), 
				PreferencesUtils.getString(this, "bmlx"), 
				new Subscriber<JsonObject>() {
					
					@Override
					public void onNext(JsonObject json) {
						try {
							JSONObject js = new JSONObject(json.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void onCompleted() {
						// The progress dialog is hidden on completion and on error.
						progressDialogHide();
					}
					
					@Override
					public void onError(Throwable e) {
						progressDialogHide();
					}
				});
	}
	
	/**
	 * 获取视频学习列表
	 */
	private void loadVideoList() {
		progressDialogShow();
		NetWorks.getVideoList("0", new Subscriber<HttpVideo>() {
			
			@Override
			public void onNext(HttpVideo box) {
				if (box.getCode().equals("1")) {
					// clear empties the list the adapter currently holds before the field is
					// pointed at box.getData(); setList plus notifyDataSetChanged then make the
					// ListView redraw from the new list.
					videoList.clear();
					videoList = box.getData();
					adapter.setList(videoList);
					adapter.notifyDataSetChanged();
				} else {
					// Any code other than "1" is treated as failure, and the server's msg is
					// shown.
					ToastUtils.show(VodiosActicity.this, box.getMsg());
				}
			}
			
			@Override
			public void onCompleted() {
				progressDialogHide();
			}
			
			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				// String.valueOf turns a null message into the text "null" instead of passing null
				// to the toast.
				ToastUtils.show(VodiosActicity.this, String.valueOf(e.getMessage()));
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
		// Needs a prior progressDialogShow; each show replaces progressDialog, so only the latest
		// dialog is dismissed.
		progressDialog.dismiss();
	}
}
