/*
 * Shows a map of the user's position and fills it with clickable device markers. Each resume
 * starts the location model with locationListener. When a fix arrives with city, city code and
 * address all set, the listener sends DeviceListApi through httpManager and shows the address. The
 * response comes back through onNext, which adds one marker per device and files each device under
 * its name in devicesByName. A marker click looks the device up by the marker's title and opens
 * RealTimeTrafficInfoActivity with it, while each lifecycle callback passes its event on to the
 * map view by hand.
 */
package com.telmera.java.itraffic.features.realtimetraffic.activity;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityRealtimetrafficBinding;
import com.telmera.java.itraffic.features.bean.RealTimeTrafficBean;
import com.telmera.java.itraffic.features.realtimetraffic.http.api.DeviceListApi;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.Map;

public class RealTimeTrafficActivity extends BaseActivity<ActivityRealtimetrafficBinding>
        implements AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener, HttpOnNextListener {

    private ActivityRealtimetrafficBinding binding;
    private MyLocationStyle locationStyle;
    private ILocationModel locationModel;
    /**
     * Holds the last fix from the location model; it is set before the field check, so it can hold
     * a fix that led to no request.
     */
    MyLocation currentLocation;
    /**
     * Holds devices keyed by device name, which is also each marker's title; a later device with
     * the same name replaces the earlier entry, so two markers can open the same device.
     */
    Map<String, RealTimeTrafficBean.ResultBean.DeviceListBean> devicesByName = new HashMap<>();
    private DeviceListApi deviceListApi = new DeviceListApi();
    private RealTimeTrafficBean.ResultBean.DeviceListBean selectedDevice = null;
    private Marker lastMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_realtimetraffic);
        setTitle("实时路况");
        // When the "loginstate" preference is missing or false the login screen is started, but
        // the setup below still runs.
        if (!PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false))
            ActivityUtils.startActivity(LoginActivity.class);

        // Routes every httpManager response, whatever its API, to onNext and onError here.
        httpManager.setOnNextListener(this);
        // The map view must get onCreate before getMap is used below.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMap().setOnMarkerClickListener(this);
        locationModel = new LocationModel();
        // 当地图上我的位置变化时，会回调此方法。
        binding.mapView.getMap().setOnMyLocationChangeListener(this);
        locationStyle = new MyLocationStyle();
        binding.mapView.getMap().setMyLocationStyle(locationStyle);
        // Zoom level 14 is applied before location display is switched on.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
        binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        binding.mapView.getMap().setMyLocationEnabled(true);// 启动显示定位蓝点

        // 设置定位蓝点的展示模式
        binding.mapView.getMap().setMyLocationStyle(locationStyle.myLocationType(1));

    }

    ILocationModel.ILocationModelListener locationListener = new ILocationModel.ILocationModelListener() {
        @Override
        public void sueecss(MyLocation location) {
            currentLocation = location;
            // Any empty field in the fix stops here, so no request is sent and the address text
            // keeps its old value.
            if (currentLocation == null || StringUtils.isEmpty(currentLocation.getCity()) || StringUtils.isEmpty(currentLocation.getCityCode()) || StringUtils.isEmpty(currentLocation.getAddress()))
                return;

            httpManager.doHttpDeal(deviceListApi);
            binding.addressText.setText(currentLocation.getAddress());

        }

        @Override
        public void error(String msg) {
            Log.e("tag", "location error.");
        }
    };


    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        // Responses are matched by deviceListApi's method name; other methods are ignored.
        if (method.equals(deviceListApi.getMethod())) {
            RealTimeTrafficBean realTimeTrafficBean = gson.fromJson(result, RealTimeTrafficBean.class);
            // Status must equal "SUCCESS" and the list must be non-empty, otherwise nothing is
            // drawn.
            if (realTimeTrafficBean.getStatus().equals("SUCCESS") && realTimeTrafficBean.getResult().getDeviceList().size() > 0) {
                for (RealTimeTrafficBean.ResultBean.DeviceListBean deviceListBean : realTimeTrafficBean.getResult().getDeviceList()) {
                    LatLng latLng = new LatLng(deviceListBean.getDeviceLat(), deviceListBean.getDeviceLon());
                    // The title holds the device name so onMarkerClick can find the device again
                    // in devicesByName.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .title(deviceListBean.getDeviceName())
                            .position(latLng)
                            .icon(BitmapDescriptorFactory
                                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_device)))
                            .draggable(false);
                    // After the loop, lastMarker is the marker of the list's last device.
                    lastMarker = binding.mapView.getMap().addMarker(markerOptions);
                    devicesByName.put(deviceListBean.getDeviceName(), deviceListBean);
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (binding.mapView.getMap() != null) {
            // A title not found in devicesByName yields null, which is then passed on as the
            // intent extra.
            selectedDevice = devicesByName.get(marker.getTitle());
            ActivityUtils.startActivity(RealTimeTrafficInfoActivity.getInten(RealTimeTrafficActivity.this, selectedDevice));
        }
        // Returning true marks the click as handled by this listener.
        return true;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Location is started on each resume rather than in onCreate, so each return to the screen
        // can lead to a new device list request.
        locationModel.start(locationListener);
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // This callback only logs; currentLocation comes from locationModel, not from here.
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is absent, so a missing code logs as 0.
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS、WIFI等
                int locationType = bundle.getInt("locationType");

                Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
            } else {
                Log.e("amap", "定位信息， bundle is null ");

            }

        } else {
            Log.e("amap", "定位失败");
        }
    }

}
