/*
 * Carries one weather report as eight nullable fields, stored through WeatherDao.
 * getWeatherImageResId maps the description text to a drawable. Every other value is kept as a
 * string, with no parsing of temperature or humidity.
 */
package com.telmera.java.itraffic;

/**
 * Live weather shown on the home banner, filled from the location service's weather callback.
 */
public class Weather {

    /**
     * Row key in WeatherDao; null until an insert assigns it.
     */
    private Long id;
    private String city;
    /** 天气现象, 如 "多云" */
    private String weather;
    /** 温度 (℃) */
    private String temperature;
    private String windDir;
    private String windPower;
    /** 湿度 (%) */
    private String humidity;
    private String reportTime;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public Weather() {
    }

    /**
     * Argument order matches the column order read by WeatherDao, which calls this positionally.
     */
    public Weather(Long id, String city, String weather, String temperature, String windDir, String windPower, String humidity, String reportTime) {
        this.id = id;
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.windDir = windDir;
        this.windPower = windPower;
        this.humidity = humidity;
        this.reportTime = reportTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * The icon for a weather description, or -1 when none matches. 雪 is checked before 雨 so
     * that "雨夹雪" shows snow.
     */
    public static int getWeatherImageResId(String weather) {
        // A null description returns -1 before any contains call could throw.
        if (weather == null) {
            return -1;
        } else if (weather.contains("雪")) {
            return R.drawable.weather_snow;
        } else if (weather.contains("雨")) {
            return R.drawable.weather_rain;
        } else if (weather.contains("雾") || weather.contains("霾") || weather.contains("沙") || weather.contains("尘")) {
            // Fog, haze, sand and dust are checked before cloud, so "阴有霾" gets the fog icon.
            return R.drawable.weather_fog;
        } else if (weather.contains("云") || weather.contains("阴")) {
            // Checked before 晴, so "多云转晴" gets the cloudy icon; sunny is chosen only when no
            // earlier keyword appears.
            return R.drawable.weather_cloudy;
        } else if (weather.contains("晴")) {
            return R.drawable.weather_sunny;
        }
        // Text with none of the keywords, for example "大风", also gives -1, so callers have to
        // check for it before using the result as a resource id.
        return -1;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside the quotes, the same as the literal text
        // "null"; id prints without quotes.
        return "Weather{" +
                "id=" + id +
                ", city='" + city + '\'' +
                ", weather='" + weather + '\'' +
                ", temperature='" + temperature + '\'' +
                ", windDir='" + windDir + '\'' +
                ", windPower='" + windPower + '\'' +
                ", humidity='" + humidity + '\'' +
                ", reportTime='" + reportTime + '\'' +
                '}';
    }
}
