// Part of the stand-in for AMap's 3D map SDK (com.amap.api:3dmap draws through Android-only native
// libraries and needs AMap's servers, see README): a marker's picture.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
