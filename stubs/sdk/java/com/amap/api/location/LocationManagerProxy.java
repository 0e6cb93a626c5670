// Stand-in for AMap's old 1.x LocationManagerProxy (no served artifact has the 1.x API; the fixes come from
// the device's GPS and AMap's servers): answers each location request once with the device's position
// (DeviceLocation, system property amap.location) and each weather request with the weather there, on the
// main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Calendar;

public class LocationManagerProxy {

    private static final int WEATHER_TYPE_LIVE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /**
     * minTime and minDistance are ignored and one fix is sent; the SDK keeps sending fixes by them
     * until removeUpdates.
     */
    public void requestLocationData(final String provider, long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(new AMapLocation(provider, DeviceLocation.current()));
            }
        }, listener, SystemClock.uptimeMillis());
    }

    public void requestWeatherUpdates(final int weatherType, final AMapLocalWeatherListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (weatherType == WEATHER_TYPE_LIVE) {
                    listener.onWeatherLiveSearched(new AMapLocalWeatherLive(DeviceLocation.current(), Calendar.getInstance()));
                } else {
                    listener.onWeatherForecaseSearched(new AMapLocalWeatherForecast());
                }
            }
        });
    }

    /** Drops the location answers not yet delivered to this listener. */
    public void removeUpdates(AMapLocationListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    /** Drops the answers not delivered yet. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
