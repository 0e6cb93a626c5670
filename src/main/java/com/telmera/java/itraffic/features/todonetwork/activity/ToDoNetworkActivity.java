/*
 * Shows service locations on a map and plans a drive route to the one the user taps. onCreate
 * starts the location-list request and turns on location tracking. onNext turns each returned
 * location into a marker and stores it in businessNodes under its name, which is also the marker's
 * title, so a marker click can look it up again. Each location fix resets fromPoints to the
 * current position. planRoute sets toPoints and asks the shared AMapNavi instance to compute a
 * route before the pop-up is shown.
 */
package com.telmera.java.itraffic.features.todonetwork.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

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
import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityToDoNetworkBinding;
import com.telmera.java.itraffic.features.bean.BusinessNode;
import com.telmera.java.itraffic.features.bean.respond.QueryBusinessNodeListRespond;
import com.telmera.java.itraffic.features.todonetwork.http.api.QueryBusinessNodeListApi;
import com.telmera.java.itraffic.ui.widget.BusinessNodePop;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.RouteNaviActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToDoNetworkActivity extends BaseActivity<ActivityToDoNetworkBinding> implements AMap.OnMarkerClickListener,
        AMap.OnMyLocationChangeListener, HttpOnNextListener {

    ActivityToDoNetworkBinding binding;
    /**
     * Keyed by location name, the same string used as the marker title; if two locations share a
     * name, the later one replaces the earlier and both markers open it.
     */
    Map<String, BusinessNode> businessNodes = new HashMap<>();
    Marker lastMarker;

    QueryBusinessNodeListApi businessNodeApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_to_do_network);
        setTitle("办事网点");
        // The map view must receive onCreate with the saved state before its map is used, and
        // every later lifecycle call is forwarded to it too.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMap().setOnMarkerClickListener(this);

        businessNodeApi = new QueryBusinessNodeListApi();
        // The listener is set before the request is sent, so the response reaches onNext.
        httpManager.setOnNextListener(this);
        httpManager.doHttpDeal(businessNodeApi);

        binding.mapView.getMap().setOnMyLocationChangeListener(this);
        myLocationStyle = new MyLocationStyle();
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle);
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
        binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        binding.mapView.getMap().setMyLocationEnabled(true);
        // Locate mode finds the position once and moves the camera there; location changes then
        // arrive in onMyLocationChange.
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        // The navigator is only used by planRoute, which runs after a marker click, so it is ready
        // by then.
        naviManager = AMapNavi.getInstance(getApplicationContext());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (binding.mapView.getMap() != null) {
            //让mapview布局显示在一个popwindow的下方，就相当于在地图上显示
            showPopFormBottom(binding.mapView, businessNodes.get(marker.getTitle()));
        }
        // Returning true consumes the click, so the map's own marker handling, such as its info
        // window, does not run.
        return true;
    }

    public void showPopFormBottom(View view, BusinessNode node) {
        // The pop-up's button only opens the navigation screen with gps set to true; the route has
        // already been requested on the shared navigator below.
        BusinessNodePop p = new BusinessNodePop(ToDoNetworkActivity.this, node, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RouteNaviActivity.class);
                intent.putExtra("gps", true);
                startActivity(intent);
            }
        });

        // Wraps the location's name, address and position in a search Tip so planRoute can use it.
        Tip tip = new Tip();
        tip.setAddress(node.getNodeAddress());
        tip.setName(node.getNodeName());
        tip.setPostion(new LatLonPoint(node.getLat(), node.getLng()));
        planRoute(tip);

        p.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        p.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * Start, via and end points for route calculation: fromPoints holds the latest location fix
     * and stays empty until the first one, viaPoints is never filled, and toPoints holds the
     * chosen location.
     */
    private List<NaviLatLng> fromPoints = new ArrayList<>();
    private List<NaviLatLng> viaPoints = new ArrayList<>();
    private List<NaviLatLng> toPoints = new ArrayList<>();
    /**
     * Starting values only; planRoute replaces destination and each location fix replaces
     * currentLocation.
     */
    private NaviLatLng destination = new NaviLatLng(39.955846, 116.352765);
    private NaviLatLng currentLocation = new NaviLatLng(46.925041, 116.437901);
    private AMapNavi naviManager;

    /**
     * Moves the camera to the tip's point at zoom 17, then requests a drive route from the latest
     * fix. If the tip has no point, toPoints keeps the previous destination and the route is still
     * calculated.
     */
    private void planRoute(Tip tip) {
        if (tip == null) {
            return;
        }

        LatLonPoint point = tip.getPoint();
        if (point != null) {
            LatLng tipLatLng = new LatLng(point.getLatitude(), point.getLongitude());
            destination = new NaviLatLng(point.getLatitude(), point.getLongitude());
            toPoints.clear();
            toPoints.add(destination);
            //将地图移动到所选网点
            binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(tipLatLng, 17));
        }

        int strategy = 0;
        try {
            // The five flags are congestion avoidance, highway avoidance, toll avoidance, highway
            // preference and multiple routes. Only multiple routes is on.
            strategy = naviManager.strategyConvert(false, false, false, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the conversion throws, strategy stays 0 and a route is still calculated. A negative
        // result skips the calculation.
        if (strategy >= 0) {
            naviManager.calculateDriveRoute(fromPoints, toPoints, viaPoints, strategy);
        }
    }

    @Override
    public void onNext(String resulte, String mothedName) {

        Gson gson = new Gson();
        QueryBusinessNodeListRespond businessNodeListRespond = gson.fromJson(resulte, QueryBusinessNodeListRespond.class);
        // The server reports success through the status string SUCCESS; anything else is shown as
        // a failure with the server's reason.
        if (businessNodeListRespond.getStatus().equals("SUCCESS")) {
            List<BusinessNode> nodeList = businessNodeListRespond.getResult().getBusinessNodeList();
            // A null or empty list leaves the existing markers and map in place.
            if (nodeList != null && nodeList.size() > 0) {
                businessNodes.clear();
                // The map and the lookup map are both cleared so every marker title has a matching
                // entry.
                binding.mapView.getMap().clear();
                for (BusinessNode node : nodeList) {
                    LatLng latLng = new LatLng(node.getLat(), node.getLng());
                    // The title carries the location name that onMarkerClick uses as its lookup
                    // key.
                    MarkerOptions option = new MarkerOptions().title(node.getNodeName())
                            .position(latLng).draggable(true);
                    lastMarker = binding.mapView.getMap().addMarker(option);
                    businessNodes.put(node.getNodeName(), node);
                }
            }
        } else {
            // A blank reason is shown as an empty toast.
            String message = StringUtils.isBlank(businessNodeListRespond.getReason())
                    ? "" : businessNodeListRespond.getReason();
            ToastUtils.show(ToDoNetworkActivity.this, message);
        }
    }

    @Override
    public void onError(ApiException e, String mothedName) {
        // Every network error gets the same retry message, whatever the cause.
        ToastUtils.show(this, "服务器开小差，请稍后重试");
    }

    @Override
    public void onResume() {
        super.onResume();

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

        binding.mapView.onSaveInstanceState(outState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();

    }

    // 自定义定位小蓝点的Style
    private MyLocationStyle myLocationStyle;

    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            currentLocation = new NaviLatLng(location.getLatitude(), location.getLongitude());
            fromPoints.clear();
            fromPoints.add(currentLocation);
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型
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
