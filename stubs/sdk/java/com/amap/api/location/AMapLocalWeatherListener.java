// Part of the stand-in for AMap's location SDK (old 1.x API, not served): receives weather answers.
package com.amap.api.location;

public interface AMapLocalWeatherListener {
    void onWeatherLiveSearched(AMapLocalWeatherLive weatherLive);

    void onWeatherForecaseSearched(AMapLocalWeatherForecast weatherForecast);
}
