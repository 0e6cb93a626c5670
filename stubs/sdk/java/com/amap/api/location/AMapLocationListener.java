// Part of the stand-in for AMap's location SDK (old 1.x API, not served): receives position fixes.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
