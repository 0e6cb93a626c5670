// Part of the stand-in for AMap's 3D map SDK (com.amap.api:3dmap draws through Android-only native
// libraries and needs AMap's servers, see README): the map's controls.
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButtonEnabled;

    /**
     * Only stored; no location button is drawn, unlike the SDK, which shows one on the map.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
