/*
 * Shows an AMap map with its my-location layer on. Every location fix starts a station lookup for
 * that point, and a successful reply replaces all the markers. A marker-to-station map ties each
 * marker to its Statebean, so a tap can hand that station and the last coordinates to
 * JianceInfoActiviy. The MapView lifecycle calls are forwarded in step with the activity by the
 * overrides at the end.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar.map;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpStationBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.JianceInfoActiviy;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.Statebean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 检测站地图: the inspection stations around my position as markers; tapping one opens its details.
 */
public class MarkerClickActivity extends BaseActivity implements AMap.OnMyLocationChangeListener,
        AMap.OnMarkerClickListener {

    /**
     * Protected so that subclasses can retitle the screen and use the right button, which this
     * class leaves in whatever state the layout gives it.
     */
    protected TextView topHeadTitile;
    protected TextView rightBtn;
    private MapView mapView;
    private AMap aMap;
    /**
     * Keyed by the Marker objects that addMarker returns, and cleared together with the map so
     * that no stale marker points at an old station.
     */
    private final Map<Marker, Statebean> stations = new HashMap<Marker, Statebean>();
    /**
     * The last fix, sent as strings with a marker tap; both stay 0.0 until the first non-null fix
     * arrives.
     */
    private double longitude;
    private double latitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stationmap);
        topHeadTitile = (TextView) findViewById(R.id.title_text);
        topHeadTitile.setText("检测站地图");
        rightBtn = (TextView) findViewById(R.id.right_btn);
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView = (MapView) findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // Zoom 12 is set first; turning on the location layer afterwards starts the fixes that
        // feed onMyLocationChange.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location == null) {
            return;
        }
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        // Every non-null fix sends a new request, registered with subscriptions, with longitude
        // first and then latitude, each turned into decimal text by concatenation (116.4 becomes
        // "116.4").
        NetWorks.GetStations(subscriptions, longitude + "", latitude + "", new Subscriber<HttpStationBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpStationBean httpStationBean) {
                // Code "1" rebuilds everything: clear removes the map's overlays, the lookup map
                // is emptied with it, and one marker is added per station. "2" shows a no-stations
                // toast and leaves the existing markers in place. Any other code shows the server
                // message.
                if (httpStationBean.getCode().equals("1")) {
                    aMap.clear();
                    stations.clear();
                    for (Statebean bean : httpStationBean.getData()) {
                        // The station's string coordinates are parsed here, and LatLng takes the
                        // latitude first.
                        Marker marker = aMap.addMarker(new MarkerOptions().title(bean.getCompany_name())
                                .position(new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLon()))));
                        stations.put(marker, bean);
                    }
                } else if (httpStationBean.getCode().equals("2")) {
                    ToastUtils.show(MarkerClickActivity.this, "没有相关的检测站");
                } else {
                    ToastUtils.show(MarkerClickActivity.this, httpStationBean.getMsg());
                }
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Intent intent = new Intent(this, JianceInfoActiviy.class);
        // The Statebean travels as a Serializable extra under "bean", and the coordinates go along
        // as strings.
        intent.putExtra("bean", stations.get(marker));
        intent.putExtra("longitude", longitude + "");
        intent.putExtra("latitude", latitude + "");
        startActivity(intent);
        // Returning true consumes the tap, so the map does not run its own default marker
        // handling.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is passed to the MapView after super.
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
