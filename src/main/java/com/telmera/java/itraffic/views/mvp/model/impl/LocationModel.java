/*
 * Bridges the AMap location SDK to the app's ILocationModel callbacks. A start call records the
 * listener, lazily creates one LocationManagerProxy bound to the application context, and
 * registers this instance for location data from the chosen provider. Each successful AMap fix is
 * copied field by field into a MyLocation and handed to the listener's sueecss method, while
 * failures call error. onPause destroys the proxy and clears the listener, so a later start builds
 * a fresh proxy and late callbacks are dropped.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;

public class LocationModel implements AMapLocationListener, ILocationModel {
    private static final String logTag = LocationModel.class.getSimpleName();

    private LocationManagerProxy locationManager;

    ILocationModelListener listener;

    @Override
    public void start(ILocationModelListener listener) {
        // Defaults to the "lbs" provider and routes through the full overload with this instance
        // as the SDK listener.
        start("lbs", -1L, 100.0F, this, listener);
    }

    @Override
    public void start(String provider, ILocationModelListener listener) {
        start(provider, -1L, 100.0F, this, listener);
    }

    // minTime, minDistance and locationListener are ignored; this instance always receives the updates
    @Override
    public void start(String provider, long minTime, float minDistance,
                      AMapLocationListener locationListener, ILocationModelListener listener) {
        this.listener=listener;
        // The proxy survives repeated start calls and only onPause releases it, so starting twice
        // reuses it and just swaps the listener.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(MyApp.getInst());
        }

        locationManager.requestLocationData(
                provider, -1L, 100.0F, this);
    }

    @Override
    public void onPause() {
        if (locationManager != null) {
            locationManager.destroy();
            locationManager = null;
        }
        listener=null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix counts as success only when the location is non-null and its AMap error code is 0;
        // any other code, or a null location, reaches the error branch.
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
            // 定位成功回调信息，设置相关消息

            LogUtils.logE(logTag, "onLocationChanged: " + aMapLocation.getLatitude() + "  " + aMapLocation.getLongitude() + " "
                    + aMapLocation.getCity() + " " + aMapLocation.getDistrict() + " "
                    + aMapLocation.getCityCode() + " " + aMapLocation.getAdCode() + aMapLocation.toString());

            MyLocation myLocation=new MyLocation();
            myLocation.setLatitude(aMapLocation.getLatitude());
            myLocation.setLongitude(aMapLocation.getLongitude());
            myLocation.setCityCode(aMapLocation.getCityCode());
            myLocation.setCity(aMapLocation.getCity());
            myLocation.setDistrict(aMapLocation.getDistrict());
            myLocation.setAdCode(aMapLocation.getAdCode());
            myLocation.setAddress(aMapLocation.getAddress());
            myLocation.setProvice(aMapLocation.getProvince());
            myLocation.setStreet(aMapLocation.getStreet());

            // The null check covers callbacks arriving after onPause has cleared the listener.
            if(listener!=null)
                listener.sueecss(myLocation);
        } else {
            if (aMapLocation != null) {
                LogUtils.logE(logTag, "onLocationChanged: " + aMapLocation.getAMapException().getErrorCode()
                        + " " + aMapLocation.getAMapException().getErrorMessage());
            }
            // Listeners receive an empty message; the error code and text are only logged.
            if(listener!=null)
                listener.error("");
        }
    }

    /**
     * The plain Android location callbacks are required by the listener interface but left empty;
     * only AMapLocation updates are handled.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
