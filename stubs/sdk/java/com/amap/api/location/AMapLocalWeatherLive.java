// Part of the stand-in for AMap's location SDK (old 1.x API, not served; the weather service is AMap's):
// the current weather of a city, made up from the city, its latitude and the date and hour: the same
// question gets the same answer, the seasons and latitudes give plausible temperatures.
package com.amap.api.location;

import com.amap.api.location.core.AMapLocException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AMapLocalWeatherLive {

    private static final String[] SKIES = {"晴", "多云", "阴", "小雨", "阵雨", "雾"};
    private static final String[] WIND_DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[] WIND_POWERS = {"≤3", "4", "5"};

    private String city = "";
    private String weather = "";
    private String temperature = "";
    private String windDir = "";
    private String windPower = "";
    private String humidity = "";
    private String reportTime = "";
    private final AMapLocException exception;

    /** The weather where the device is at the given time; an error answer without a position fix. */
    AMapLocalWeatherLive(DeviceLocation place, Calendar time) {
        if (place == null) {
            exception = new AMapLocException(13, "定位失败，无法获取天气");
            return;
        }
        exception = new AMapLocException(0, "success");
        Calendar hour = (Calendar) time.clone();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        reportTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(hour.getTime());
        int seed = Math.abs((place.city + reportTime).hashCode());
        double latitude = Math.abs(place.latitude);
        double season = -Math.cos(2 * Math.PI * (time.get(Calendar.DAY_OF_YEAR) - 15) / 365.25);
        long degrees = Math.round(30 - 0.55 * latitude + 0.45 * latitude * season + seed % 5 - 2);
        String sky = SKIES[seed / 5 % SKIES.length];
        if (degrees <= 0 && sky.endsWith("雨")) {
            sky = "小雪";
        }
        city = place.city;
        weather = sky;
        temperature = String.valueOf(degrees);
        windDir = WIND_DIRECTIONS[seed / 31 % WIND_DIRECTIONS.length];
        windPower = WIND_POWERS[seed / 251 % WIND_POWERS.length];
        humidity = String.valueOf(30 + seed / 7 % 60);
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDir() {
        return windDir;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getReportTime() {
        return reportTime;
    }
}
