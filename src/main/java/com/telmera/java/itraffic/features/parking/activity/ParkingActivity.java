/*
 * Shows nearby parking lots on an AMap map and plans a drive route to the one the user picks. Each
 * location update stores the position on the parking request and asks for a token. onNext receives
 * both responses, telling them apart by method name: it saves the token, triggers the parking list
 * request through requestHandler, then places one marker per lot and indexes the lots by name.
 * Tapping a marker looks the lot up by its title, plans a route from the latest location to it,
 * and shows a popup whose button opens route navigation. Manual search reuses the stored token and
 * position and adds a lot name.
 */
package com.telmera.java.itraffic.features.parking.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityParkingBinding;
import com.telmera.java.itraffic.features.bean.ParkingTokenBean;
import com.telmera.java.itraffic.features.bean.ParkingsBean;
import com.telmera.java.itraffic.features.parking.http.api.GetParkApi;
import com.telmera.java.itraffic.features.parking.http.api.GetParkTokenApi;
import com.telmera.java.itraffic.views.mvp.activity.RouteNaviActivity;
import com.telmera.java.itraffic.views.widgets.ParkingPop;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingActivity extends BaseActivity<ActivityParkingBinding> implements AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener, HttpOnNextListener {
    Marker lastMarker;
    private ActivityParkingBinding binding;
    private MarkerOptions markerOptions;
    private GetParkTokenApi parkTokenApi;
    private String token;
    private GetParkApi parkApi;
    private MyLocationStyle myLocationStyle;
    private AMapNavi naviApi;
    private Marker selectedMarker;
    private Marker hoveredMarker;
    /**
     * Posting a message defers the parking list request to a later pass of the main thread's
     * message loop instead of sending it inside onNext. The token is set again just before the
     * call.
     */
    Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            parkApi.setToken(token);
            /**进行获取车位列表**/
            httpManager.doHttpDeal(parkApi);
        }
    };
    /**
     * Keyed by lot name, which is also each marker's title. Lots with the same name share one
     * entry, the last one added.
     */
    Map<String, ParkingsBean.Parkings.Parking> parkingsByName = new HashMap<>();
    /**
     * startList holds only the latest location and endList only the last chosen lot. wayPointList
     * stays empty, so every route has one start and one end.
     */
    private List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> wayPointList = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> endList = new ArrayList<NaviLatLng>();
    /**
     * Neither default lasts: origin is replaced on each location update, and destination when a
     * route is planned.
     */
    private NaviLatLng destination = new NaviLatLng(39.955846, 116.352765);
    private NaviLatLng origin = new NaviLatLng(39.925041, 116.437901);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_parking);
        setTitle("易停车");
        /**获取地图控件引用**/
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMap().setOnMarkerClickListener(this);
        /**初始化数据请求**/
        httpManager.setOnNextListener(this);
        /**创建车位获取数据请求实例**/
        parkApi = new GetParkApi();
        /**获取token请求实例**/
        parkTokenApi = new GetParkTokenApi();
        // Both requests share one base URL. The parking request only works once the token request
        // has supplied a token.
        parkTokenApi.setBaseUrl("http://parking-api.example:8080");
        parkApi.setBaseUrl("http://parking-api.example:8080");
        /**定位**/
        binding.mapView.getMap().setOnMyLocationChangeListener(this);
        myLocationStyle = new MyLocationStyle();
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle);
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
        binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        // Turning on my-location starts the updates that reach onMyLocationChange, and that
        // callback is what starts the token and parking requests. No request is made before the
        // first fix.
        binding.mapView.getMap().setMyLocationEnabled(true);
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle.myLocationType(1));
        /**获取导航实例**/
        naviApi = AMapNavi.getInstance(getApplicationContext());
        iniView();
    }

    /**
     * Wires up the search box. The keyboard search action and the search button send the same
     * request with the typed name, and the clear button is shown only while there is text.
     */
    public void iniView() {

        /**点击完成**/
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索数据
                    if (!StringUtils.isEmpty(token)) {
                        /**进行获取车位列表**/
                        parkApi.setToken(token);
                        // The name is added to the request object that already holds the last
                        // position and range. It stays on parkApi, so later location-driven
                        // refreshes keep sending it.
                        parkApi.setParkingName(binding.searchEdit.getText().toString());
                        httpManager.doHttpDeal(parkApi);
                    } else {
                        ToastUtils.showLong("易停车功能异常，请稍后再试！");
                    }
                    handled = true;
                }
                return handled;
            }
        });
        /**文本框响应**/
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**清除文本框数据**/
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEdit.setText("");
            }
        });
        /**文本框搜索**/
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(token)) {
                    /**进行获取车位列表**/
                    parkApi.setToken(token);
                    parkApi.setParkingName(binding.searchEdit.getText().toString());
                    httpManager.doHttpDeal(parkApi);
                } else {
                    ToastUtils.showLong("易停车功能异常，请稍后再试！");
                }
            }
        });

    }

    @Override
    public void onNext(String result, String method) {
        // the token response is not logged
        if (!method.equals(parkTokenApi.getMethod())) {
            LogUtils.i(result);
        }
        // One callback serves both requests; comparing with parkTokenApi's method name separates
        // the token response from the parking list response.
        Gson gson = new Gson();
        if (method.equals(parkTokenApi.getMethod())) {
            ParkingTokenBean.ParkingBean parkingTokenBean = gson.fromJson(result, ParkingTokenBean.ParkingBean.class);
            // The token is overwritten on every token response. An empty one makes searches show
            // the error toast until a non-empty token arrives.
            token = parkingTokenBean.getToken();
            if (!StringUtils.isEmpty(token)) {
                // parkApi gets the token here and again in requestHandler before the request is
                // sent.
                parkApi.setToken(token);
                /**发送消息获取车位数据**/
                requestHandler.sendEmptyMessage(0);
            } else {
                ToastUtils.showLong("易停车功能异常，请稍后再试！");
            }
        } else {
            ParkingsBean parkingsBean = gson.fromJson(result, ParkingsBean.class);
            // A failed or empty list leaves the current markers and name map unchanged; only a
            // non-empty success replaces them.
            if (parkingsBean.getResult().equals("SUCCESS") && parkingsBean.getContent().getDataList().size() > 0) {
                // Both are cleared together so the name map holds only lots that have a marker on
                // the map.
                parkingsByName.clear();
                binding.mapView.getMap().clear();
                for (ParkingsBean.Parkings.Parking parking : parkingsBean.getContent().getDataList()) {
                    LatLng latLng = new LatLng(parking.getPositionLat(), parking.getPositionLong());
                    // The title set here is the key onMarkerClick uses to find the lot.
                    MarkerOptions mo = new MarkerOptions().title(parking.getParkingName()).position(latLng).draggable(true);
                    lastMarker = binding.mapView.getMap().addMarker(mo);
                    parkingsByName.put(parking.getParkingName(), parking);
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String tag) {
        // Errors from either request end the same way, with a toast and no retry; the stored token
        // is kept.
        ToastUtils.showLong("易停车功能异常，请稍后再试！");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The lookup relies on the marker title being a key in parkingsByName, which holds for
        // markers added by onNext.
        if (binding.mapView.getMap() != null) {
            /**弹窗**/
            showPopFormBottom(binding.mapView, parkingsByName.get(marker.getTitle()));
        }
        // Returning true reports the click as handled, so the map does not run its own
        // marker-click behavior.
        return true;
    }

    /**
     * 通过弹窗展示停车场信息
     *
     * @param view
     */
    public void showPopFormBottom(View view, ParkingsBean.Parkings.Parking parking) {
        // The popup's button starts RouteNaviActivity with gps set to true. The route itself is
        // requested by planRouteTo before the popup is shown.
        ParkingPop pop = new ParkingPop(this, parking.getParkingName(), parking.getAddress(), parking.getTotalNumber(), parking.getActualBerthNumber(), parking.getUseTimeDescription(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toNavi = new Intent(getApplicationContext(), RouteNaviActivity.class);
                /**传参使用GPS定位**/
                toNavi.putExtra("gps", true);
                startActivity(toNavi);
            }
        });
        // The Tip only carries the lot's name, address and position into planRouteTo.
        Tip tip = new Tip();
        tip.setAddress(parking.getAddress());
        tip.setName(parking.getParkingName());
        LatLonPoint llp = new LatLonPoint(parking.getPositionLat(), parking.getPositionLong());
        tip.setPostion(llp);
        /**自动进行路径规划**/
        planRouteTo(tip);
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 路径规划
     *
     * @param tip
     */
    private void planRouteTo(Tip tip) {
        // A null tip does nothing. A tip without a point skips the camera move and keeps the
        // previous endList, but still requests a route.
        if (tip != null) {
            LatLonPoint llp = tip.getPoint();
            if (llp != null) {
                LatLng lng = new LatLng(llp.getLatitude(), llp.getLongitude());
                // destination and endList are replaced together so the route ends at the tapped
                // lot.
                destination = new NaviLatLng(llp.getLatitude(), llp.getLongitude());
                endList.clear();
                endList.add(destination);
                /***设置中心点并缩放**/
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 17));
            }
            /** 驾车路径规划策略转换**/
            int strategy = 0;
            // strategy starts at 0, so if strategyConvert throws, planning still runs with
            // strategy 0; a negative result skips planning.
            try {
                strategy = naviApi.strategyConvert(false, false, false, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            /**开始计算路径**/
            if (strategy >= 0) {
                // startList stays empty until the first location update has arrived.
                naviApi.calculateDriveRoute(startList, endList, wayPointList, strategy);
            }
        }
    }

    /**
     * 地图生命周期管理
     */
    @Override
    public void onResume() {
        super.onResume();
        // The MapView receives each lifecycle call from the activity, after the matching super
        // call.
        binding.mapView.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();


    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state saved into outState is what mapView.onCreate(savedInstanceState) receives
        // in onCreate.
        binding.mapView.onSaveInstanceState(outState);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();

    }

    /**
     * 定位更改获取坐标点信息
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        /***更新定位位置信息*/
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            // The coordinates and range are sent as strings, and they remain on parkApi for later
            // searches.
            parkApi.setPositionLat("" + location.getLatitude());
            parkApi.setPositionLong("" + location.getLongitude());
            // Every update, not only the first, requests a new token, which in turn reloads the
            // parking list and markers.
            parkApi.setRangeSize("1000");
            /**获取token**/
            httpManager.doHttpDeal(parkTokenApi);
            Bundle bundle = location.getExtras();
            // origin becomes the single route start that planRouteTo uses.
            origin = new NaviLatLng(location.getLatitude(), location.getLongitude());
            startList.clear();
            startList.add(origin);
            if (bundle != null) {
                // The extras are only logged; their error code does not stop the requests already
                // sent above.
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等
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
