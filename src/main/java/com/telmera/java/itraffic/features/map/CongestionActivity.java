/*
 * Shows a map with the live traffic layer turned on and the user's location marked. onCreate
 * inflates the layout, passes savedInstanceState to the MapView, enables traffic and then sets up
 * location display. The activity's resume, pause, save-state and destroy callbacks each forward to
 * the MapView. Location updates arrive in onMyLocationChange, which only logs them.
 */
package com.telmera.java.itraffic.features.map;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityCongestionBinding;

/**
 * 查看路况的地图展示
 */

public class CongestionActivity extends BaseActivity<ActivityCongestionBinding> implements
        AMap.OnMyLocationChangeListener {

    private ActivityCongestionBinding binding;
    private AMap map;
    private MyLocationStyle locationStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_congestion);
        // The MapView receives onCreate before its map is touched, in line with the lifecycle
        // forwarding in the callbacks below.
        binding.mapView.onCreate(savedInstanceState);
        setTitle("路况地图");
        binding.mapView.getMap().setTrafficEnabled(true);
        initMap();
    }

    private void initMap() {
        // The null check limits the style setup to a single run even if initMap is called again,
        // while the location listener is set on every call.
        if (map == null) {
            map = binding.mapView.getMap();
            setupLocationStyle();
        }
        map.setOnMyLocationChangeListener(this);
    }

    /**
     * 设置定位的类型
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        locationStyle = new MyLocationStyle();
        map.setMyLocationStyle(locationStyle);
        // The camera starts at zoom level 14.
        map.moveCamera(CameraUpdateFactory.zoomTo(14));
        map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式：
        // LOCATION_TYPE_LOCATE、LOCATION_TYPE_MAP_FOLLOW、LOCATION_TYPE_MAP_ROTATE
        map.setMyLocationStyle(locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            // Error code, error text and provider type are read from the location's extras only
            // when that bundle exists; otherwise only the missing bundle is logged.
            if (bundle != null) {
                int errorCode = bundle.getInt(MyLocationStyle.ERROR_CODE);
                String errorInfo = bundle.getString(MyLocationStyle.ERROR_INFO);
                // 定位类型，可能为GPS WIFI等
                int locationType = bundle.getInt(MyLocationStyle.LOCATION_TYPE);

                Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
            } else {
                Log.e("amap", "定位信息， bundle is null ");

            }

        } else {
            // A null location is treated as a failed fix and is only logged.
            Log.e("amap", "定位失败");

        }
    }
}
