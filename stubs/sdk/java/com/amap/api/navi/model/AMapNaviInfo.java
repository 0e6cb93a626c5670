// Part of the stand-in for AMap's navigation SDK (no served navi artifact fits the code, see README):
// a navigation event's data; the stand-in sends none and no caller reads one.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
