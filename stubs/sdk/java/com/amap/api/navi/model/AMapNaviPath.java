// Part of the stand-in for AMap's navigation SDK (no served navi artifact fits the code, see README):
// the calculated route, by its start and end.
package com.amap.api.navi.model;

public class AMapNaviPath {
    private final NaviLatLng startPoint;
    private final NaviLatLng endPoint;

    public AMapNaviPath(NaviLatLng startPoint, NaviLatLng endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public NaviLatLng getStartPoint() {
        return startPoint;
    }

    public NaviLatLng getEndPoint() {
        return endPoint;
    }
}
