/*
 * Keeps the home page's live weather current and hands it to the view as a Weather object.
 * Requests are throttled by a DataUpdateInfo whose state moves between REQUESTING, REQUEST_SUCCESS
 * and REQUEST_FAILED. loadWeather refuses to start while a request is REQUESTING, and dataRequest
 * asks DataUpdateInfo, given the current time, whether a new request is due. Four triggers feed
 * in: onCreate, the shared timed task, connectivity broadcasts, and onResume when no success has
 * been recorded. The host must call onCreate before onDestroy, since onCreate registers the
 * listeners that onDestroy removes, and onPause tears down the location manager.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.amap.api.location.AMapLocalWeatherForecast;
import com.amap.api.location.AMapLocalWeatherListener;
import com.amap.api.location.AMapLocalWeatherLive;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.telmera.java.itraffic.Advertisement;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Weather;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.models.DataUpdateInfo;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.TimedTask;
import com.telmera.java.itraffic.views.mvp.view.IHomePageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePagePresenter implements AMapLocalWeatherListener, AMapLocationListener {

    private static final String tag = HomePagePresenter.class.getSimpleName();
    private IHomePageView view;
    private LocationManagerProxy locationManager;
    private Weather weather;
    private List<Advertisement> advertisements;
    private Map<Integer, Boolean> pendingMsgs = new HashMap<>();

    /**
     * Holds the weather request state and timing; its repeat and retry settings come from
     * resources in loadWeatherConfig.
     */
    DataUpdateInfo weatherUpdateInfo = new DataUpdateInfo("homepageWeather");

    public List<Advertisement> getAdvertisementList() {
        return advertisements;
    }

    public void setAdvertisementList(List<Advertisement> advertisements) {
        this.advertisements = advertisements;
    }

    public void setiHomePageView(IHomePageView view) {
        this.view = view;
    }


    /**
     * Fires on the shared TimedTask schedule and goes through dataRequest, so the throttle still
     * decides whether a request is actually made.
     */
    TimedTask.TimedTaskListener timedTaskListener = new TimedTask.TimedTaskListener() {
        @Override
        public void onTimedTask() {
            dataRequest();
        }
    };
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter registered in onCreate admits only connectivity changes, so this check
            // passes for every broadcast that is delivered.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network means there is no connection, so nothing is requested; any
                // active network triggers a throttled data request.
                if (networkInfo != null) {
                    // The type name and extra info feed only the log line, so a failure while
                    // reading them is caught and does not stop the request below.
                    try {
                        LogUtils.logW(tag, networkInfo.getTypeName() + " " + networkInfo.getExtraInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtils.logE(tag, "network connect");
                    dataRequest();
                }
            }
        }
    };


    /**
     * Starts both a live weather query and location updates on the same manager. The state is
     * marked REQUESTING first, so overlapping calls are skipped until onWeatherLiveSearched or
     * onPause moves it on.
     */
    public void loadWeather() {
        if (weatherUpdateInfo.getRequestState() != DataUpdateInfo.RequestState.REQUESTING) {
            LogUtils.logI(tag, "loadWeather");
            // The manager is created lazily because onPause destroys it and nulls the field.
            if (locationManager == null) {
                locationManager = LocationManagerProxy.getInstance(MyApp.getInst());
            }
            weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUESTING);
            locationManager.requestWeatherUpdates(1, this);
            locationManager.requestLocationData("lbs", 5000, 15, this);
        } else {
            LogUtils.logI(tag, "weather requesting...");
        }
    }

    public void onResume() {
        // Resuming after a failed or never-run request retries immediately and bypasses the time
        // check in dataRequest; a request still REQUESTING is filtered out by loadWeather.
        if (weatherUpdateInfo.getRequestState() != DataUpdateInfo.RequestState.REQUEST_SUCCESS) {
            loadWeather();
        }
    }

    @Override
    public void onWeatherLiveSearched(AMapLocalWeatherLive weatherLive) {
        LogUtils.logI(tag, "onWeatherLiveSearched");
        // An error code of 0 is the only success case. Success records the finish time, so later
        // needRequestData checks can measure from it.
        if (weatherLive != null && weatherLive.getAMapException().getErrorCode() == 0) {
            weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUEST_SUCCESS);
            weatherUpdateInfo.setLastRequestFinishTime(System.currentTimeMillis());

            weather = new Weather();
            // The id is the current time in milliseconds, so each successful result gets a new id.
            weather.setId(System.currentTimeMillis());
            weather.setCity(weatherLive.getCity());
            weather.setWeather(weatherLive.getWeather());
            weather.setTemperature(weatherLive.getTemperature());
            weather.setWindDir(weatherLive.getWindDir());
            weather.setWindPower(weatherLive.getWindPower());
            weather.setHumidity(weatherLive.getHumidity());
            weather.setReportTime(weatherLive.getReportTime());

            LogUtils.logI(tag, "weather setData.");
            view.setBannerAdapter(weather);
        } else {
            // Marking the request FAILED lifts the REQUESTING guard, so the next trigger can try
            // again.
            weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUEST_FAILED);
            String errMsg = "获取天气预报失败: errorCode: " + (weatherLive != null
                ? weatherLive.getAMapException().getErrorCode() + " " + weatherLive.getAMapException().getErrorMessage()
                : "null");
            LogUtils.logE(tag, errMsg);
        }
    }

    @Override
    public void onWeatherForecaseSearched(AMapLocalWeatherForecast weatherForecast) {

    }

    /**
     * Entry point for every trigger except onResume. Only DataUpdateInfo decides, from the current
     * time, whether loadWeather runs.
     */
    public void dataRequest() {
        long currentTime = System.currentTimeMillis();
        if (weatherUpdateInfo.needRequestData(currentTime)) {
            loadWeather();
        }
    }

    private void flushPendingMsgs() {
        for (Integer msg : pendingMsgs.keySet()) {
            view.postMsg(msg);
        }
        pendingMsgs.clear();
    }
    /**
     * Each setting is read in its own try block, so a missing or mistyped resource leaves that one
     * setting unchanged while the others are still applied.
     */
    private void loadWeatherConfig() {
        boolean isRepeatRequest = false;
        try {
            isRepeatRequest = AppRes.getBoolean(R.bool.uiconfig_homepage_weather_is_repeat_request);
            weatherUpdateInfo.setIsRepeatRequest(isRepeatRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            int repeatRequestInterval = AppRes.getInt(R.integer.uiconfig_homepage_weather_repeat_request_interval);
            weatherUpdateInfo.setRepeatRequestInterval(repeatRequestInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            weatherUpdateInfo.setFailedRetryInternal(AppRes.getInt(R.integer.uiconfig_homepage_weather_failed_retry_internal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The configuration is loaded before the first dataRequest, so the first check already uses
     * the configured values. The receiver is registered on the application context, which is where
     * onDestroy unregisters it.
     */
    public void onCreate() {
        loadWeatherConfig();
        dataRequest();
        TimedTask.getTimedTask().requestListener(timedTaskListener);

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        MyApp.getInst().registerReceiver(networkReceiver, intentFilter);
    }

    public void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this call must only follow onCreate.
        if (networkReceiver != null) MyApp.getInst().unregisterReceiver(networkReceiver);
        TimedTask.getTimedTask().removeListener(timedTaskListener);
    }

    /**
     * The location manager is released here, and the next loadWeather recreates it.
     */
    public void onPause() {
        if (locationManager != null) {
            locationManager.destroy();
            locationManager = null;
        }

        // A request still marked REQUESTING is set to FAILED here, so later calls to loadWeather
        // are not refused forever once the manager that would have answered it is gone.
        if (weatherUpdateInfo.getRequestState() != DataUpdateInfo.RequestState.REQUEST_SUCCESS) {
            weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUEST_FAILED);
        }
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    /**
     * Location updates are requested alongside the weather but are only logged here; nothing in
     * this method changes state.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getAMapException().getErrorCode() == 0) {
            LogUtils.logE(tag, "onLocationChanged: " + location.getLatitude() + "  " + location.getLongitude() + " "
                    + location.getCity() + " " + location.getDistrict() + " " + location.getCityCode() + " "
                    + location.getAdCode());
        } else if (location != null) {
            LogUtils.logE(tag, "onLocationChanged: " + location.getAMapException().getErrorCode() + " " + location.getAMapException().getErrorMessage());
        }
    }

    /**
     * The remaining overrides are required by the listener interface and are left empty.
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
