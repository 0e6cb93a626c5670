/*
 * Lets the user pick a driving destination on the map and plans a route to it. My-location updates
 * keep startList at the latest good fix. Each map tap replaces endList and asks the shared
 * AMapNavi instance for a drive route. The start button opens RouteNaviActivity, which follows the
 * route held by that same instance. The MapView lifecycle calls are forwarded from the activity's
 * own callbacks, as the AMap map view requires.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 行车导航: the map opens on my position; a tap on the map makes that point the destination and
 * plans the drive route to it from my position; 开始导航 follows the route in RouteNaviActivity.
 */
public class RestRouteShowActivity extends BaseActivity implements AMap.OnMapClickListener,
        AMap.OnMyLocationChangeListener, View.OnClickListener {

    private MapView mapView;
    private TextView destinationText;
    private AMapNavi naviManager;
    /**
     * Both lists hold one point each, because calculateDriveRoute takes start and end as lists;
     * each list is cleared before its point is added.
     */
    private List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> endList = new ArrayList<NaviLatLng>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_route_show);
        ((TextView) findViewById(R.id.title_text)).setText("行车导航");
        findViewById(R.id.ibtn_title_left).setOnClickListener(this);
        findViewById(R.id.btn_start_navi).setOnClickListener(this);
        destinationText = (TextView) findViewById(R.id.tv_destination);

        mapView = (MapView) findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        map.setOnMapClickListener(this);
        map.setOnMyLocationChangeListener(this);
        // Zoom 14 is set before my-location is enabled, so the map opens at street level around
        // the user.
        map.moveCamera(CameraUpdateFactory.zoomTo(14));
        map.setMyLocationEnabled(true);
        naviManager = AMapNavi.getInstance(getApplicationContext());
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only fixes whose extras carry error code 0 are kept, so a failed location leaves the
        // last good start point in place.
        if (location != null && location.getExtras() != null
                && location.getExtras().getInt(MyLocationStyle.ERROR_CODE) == 0) {
            startList.clear();
            startList.add(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void onMapClick(LatLng point) {
        endList.clear();
        endList.add(new NaviLatLng(point.latitude, point.longitude));
        AMap map = mapView.getMap();
        // Clearing removes the markers from the previous tap, so at most one start marker and one
        // destination marker are shown.
        map.clear();
        // Before the first good fix startList is empty: no start marker is drawn, and the route is
        // requested with an empty start list.
        if (!startList.isEmpty()) {
            map.addMarker(new MarkerOptions().title("起点")
                    .position(new LatLng(startList.get(0).getLatitude(), startList.get(0).getLongitude())));
        }
        map.addMarker(new MarkerOptions().title("终点").position(point));
        destinationText.setText(String.format("终点：%.5f, %.5f", point.latitude, point.longitude));
        // Route options come from strategyConvert with only the first of its five flags set; the
        // planned route stays in naviManager and is not kept here.
        naviManager.calculateDriveRoute(startList, endList, null,
                naviManager.strategyConvert(true, false, false, false, false));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start_navi:
                // endList stays empty until the first map tap, so navigation cannot open before a
                // destination is chosen.
                if (endList.isEmpty()) {
                    Toast.makeText(this, "请先在地图上点选目的地", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), RouteNaviActivity.class);
                    // "gps" true makes RouteNaviActivity use real GPS navigation rather than
                    // emulation.
                    intent.putExtra("gps", true);
                    startActivity(intent);
                }
                break;
            // The only other view wired to this listener is the title's back button.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
}
