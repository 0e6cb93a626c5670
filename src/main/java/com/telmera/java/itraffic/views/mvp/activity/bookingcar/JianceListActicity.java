/*
 * Lists stations fetched for the device's location and hosts an AMap map view. onCreate binds the
 * views, creates the MapView, turns on my-location display, registers this activity as the
 * location listener and gives the list an empty adapter. Each location callback stores the
 * coordinates and requests stations for them, and a successful reply replaces the adapter's list.
 * Tapping a row opens the detail screen with that station and the last coordinates. The MapView
 * receives the activity's lifecycle events.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.MarkerClickActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JianceListActicity extends BaseActivity implements
		AMap.OnMyLocationChangeListener {

	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	private AMap aMap;
	private MapView mapView;
	@InjectView(R.id.mylist)
	ListView mylist;

	private List<Statebean> list = new ArrayList<Statebean>();
	private JianceAdapter adapter;
	private CustomProgress progressDialog;

	@InjectView(R.id.right_btn)
	TextView rightBtn;


	private double latitude;
	private double longitude;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jiancelist);
		ButterKnife.inject(this);

		// 获取地图控件引用
		mapView = (MapView) findViewById(R.id.map);
		// 在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
		mapView.onCreate(savedInstanceState);


		initMap();

		//初始化列表
		initList();
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {
		// aMap is null on first creation, so location display is set up once; the listener is
		// registered either way.
		if (aMap == null) {
			aMap = mapView.getMap();
			initLocation();
		}
		aMap.setOnMyLocationChangeListener(this);
	}

	private MyLocationStyle locationStyle;

	/**
	 * 初始化高德地图定位
	 */
	private void initLocation() {
		// 初始化定位
		locationStyle = new MyLocationStyle();
		aMap.setMyLocationStyle(locationStyle);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		// Enabling my-location is what makes fixes arrive in onMyLocationChange.
		aMap.setMyLocationEnabled(true);
	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View v){
		finish();
	}

	private void initList() {
		topHeadTitile.setText("检测站列表");
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JianceListActicity.this, MarkerClickActivity.class);
				startActivity(intent);
			}
		});
		
		// Makes sure aMap is set before the listener is registered, even though initMap has
		// normally fetched it already.
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		aMap.setOnMyLocationChangeListener(this);
		// The adapter holds the initial empty list; loadStations later swaps in server data
		// through setList.
		adapter = new JianceAdapter(this, ImageLoader.getInstance(), list);
		mylist.setAdapter(adapter);
		
		mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(JianceListActicity.this, JianceInfoActiviy.class);
				// Reads from the adapter's current list, the one loadStations last set, so the
				// position matches the visible row.
				intent.putExtra("bean", adapter.getList().get(position));
				// Coordinates go as strings, e.g. 116.39 becomes "116.39", and the detail screen
				// parses them back; before the first fix both are 0.0.
				intent.putExtra("longitude", longitude + "");
				intent.putExtra("latitude", latitude + "");
				startActivity(intent);
			}
		});
		
	}

	private void loadStations(final String longitude,final String latitude) {
		
		// This can run once per location fix, so progressDialogShow dismisses any dialog still
		// open before showing a new one.
		progressDialogShow();
		
		NetWorks.GetStations(subscriptions, longitude, latitude, new Subscriber<HttpStationBean>() {
			@Override
			public void onCompleted() {
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e) {
				progressDialogHide();
			}

			@Override
			public void onNext(HttpStationBean httpStationBean) {
				// Code "1" replaces the rows, "2" means no stations, and any other code shows the
				// server's message.
				if((httpStationBean.getCode()).equals("1")){
					adapter.setList(httpStationBean.getData());
					adapter.notifyDataSetChanged();
				}else if(httpStationBean.getCode().equals("2")){
					ToastUtils.show(JianceListActicity.this, "没有相关的检测站");
				}else{
					ToastUtils.show(JianceListActicity.this, httpStationBean.getMsg());
				}
			}
		});
	}

	@Override
	public void onMyLocationChange(Location location) {
		// A null fix still triggers a request with "0" for both coordinates, while the stored
		// fields keep their previous values.
		if (location != null) {
			longitude = location.getLongitude();
			latitude = location.getLatitude();
			// Each fix issues a new request, so repeated fixes reload the list each time.
			loadStations( location.getLongitude()+"", location.getLatitude()+"");
		} else {
			Log.e( "amap", "定位失败");
			loadStations( 0+"" ,0+"");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The MapView needs each lifecycle event passed on to it, in step with the earlier
		// mapView.onCreate call.
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
	
	public void progressDialogShow(){
		// Dismisses a dialog left from an earlier request before the reference is replaced.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = CustomProgress.show(this, "", true,null);

	}
	public void progressDialogHide(){
		// Dismisses only the most recent dialog; progressDialog is non-null once loadStations has
		// run.
		progressDialog.dismiss();
	}


}
