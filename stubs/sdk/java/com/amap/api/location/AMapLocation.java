// Part of the stand-in for AMap's location SDK (old 1.x API, not served): a position fix with the place
// it lies in.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {

    private final DeviceLocation place;
    private final AMapLocException exception;

    AMapLocation(String provider, DeviceLocation place) {
        super(provider);
        this.place = place;
        if (place != null) {
            setLatitude(place.latitude);
            setLongitude(place.longitude);
            setTime(System.currentTimeMillis());
            exception = new AMapLocException(0, "success");
        } else {
            exception = new AMapLocException(13, "定位失败");
        }
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    public String getProvince() {
        return place == null ? "" : place.province;
    }

    public String getCity() {
        return place == null ? "" : place.city;
    }

    public String getDistrict() {
        return place == null ? "" : place.district;
    }

    public String getStreet() {
        return place == null ? "" : place.street;
    }

    public String getCityCode() {
        return place == null ? "" : place.cityCode;
    }

    public String getAdCode() {
        return place == null ? "" : place.adCode;
    }

    public String getAddress() {
        return place == null ? "" : place.address();
    }
}
