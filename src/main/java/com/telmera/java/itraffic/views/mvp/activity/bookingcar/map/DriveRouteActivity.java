package com.telmera.java.itraffic.views.mvp.activity.bookingcar.map;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.telmera.java.itraffic.views.mvp.activity.RestRouteShowActivity;

/**
 * The drive route from my position to the booked station (extras lat, lon), planned as soon as my
 * position is known; 开始导航 follows it (RestRouteShowActivity).
 */
public class DriveRouteActivity extends RestRouteShowActivity {

    @Override
    public void onMyLocationChange(Location location) {
        // Runs on every position update, so the destination is set again from each new position.
        super.onMyLocationChange(location);
        // The extras lat and lon must be number strings, or parseDouble throws.
        onMapClick(new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                Double.parseDouble(getIntent().getStringExtra("lon"))));
    }
}
