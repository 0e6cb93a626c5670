// Part of the stand-in for AMap's 3D map SDK (com.amap.api:3dmap draws through Android-only native
// libraries and needs AMap's servers, see README): a camera move (new centre and/or zoom).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
