// Part of the stand-in for AMap's 3D map SDK (com.amap.api:3dmap draws through Android-only native
// libraries and needs AMap's servers, see README): makes marker pictures.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
