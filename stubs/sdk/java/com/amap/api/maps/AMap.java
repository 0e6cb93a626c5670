// Part of the stand-in for AMap's 3D map SDK (com.amap.api:3dmap draws through Android-only native
// libraries and needs AMap's servers, see README): the map's state: camera (centre, zoom), markers,
// listeners (marker and map taps) and the my-location layer, which reports the device's position
// (DeviceLocation, system property amap.location) once each time it is switched on.
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DeviceLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMapClickListener onMapClickListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    boolean trafficEnabled;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!myLocationEnabled) {
                return;
            }
            DeviceLocation here = DeviceLocation.current();
            Location location = new Location("lbs");
            Bundle extras = new Bundle();
            if (here != null) {
                location.setLatitude(here.latitude);
                location.setLongitude(here.longitude);
                location.setTime(System.currentTimeMillis());
                extras.putInt(MyLocationStyle.ERROR_CODE, 0);
                extras.putString(MyLocationStyle.ERROR_INFO, "success");
                extras.putInt(MyLocationStyle.LOCATION_TYPE, 1);
                if (myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
                    moveCamera(new CameraUpdate(new LatLng(here.latitude, here.longitude), Float.NaN));
                }
            } else {
                extras.putInt(MyLocationStyle.ERROR_CODE, 13);
                extras.putString(MyLocationStyle.ERROR_INFO, "定位失败");
                extras.putInt(MyLocationStyle.LOCATION_TYPE, 0);
            }
            location.setExtras(extras);
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        // Each switch-on reports just once in this stub; in AMap the my-location layer keeps
        // locating and draws the position on the map.
        handler.removeCallbacks(locate);
        if (enabled) {
            handler.post(locate);
        }
    }

    public void setTrafficEnabled(boolean enabled) {
        // Only a flag in this stub; AMap draws its live traffic layer when this is on.
        trafficEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(3, Math.min(20, update.zoom));
        }
        view.placeMarkers();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        view.addMarkerView(marker, options);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        // Only marker views are removed here; AMap's clear() also removes the other overlays, such
        // as polylines and circles.
        view.removeMarkerViews();
    }

    void markerClicked(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            // the default reaction: centre the map on the marker
            if (marker.getPosition() != null) {
                moveCamera(new CameraUpdate(marker.getPosition(), Float.NaN));
            }
        }
    }

    void mapClicked(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
