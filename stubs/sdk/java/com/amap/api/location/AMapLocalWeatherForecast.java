// Part of the stand-in for AMap's location SDK (old 1.x API, not served): a forecast answer (no caller
// reads one).
package com.amap.api.location;

public class AMapLocalWeatherForecast {

    AMapLocalWeatherForecast() {
    }
}
