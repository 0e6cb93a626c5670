// Part of the stand-in for AMap's 3D map SDK (com.amap.api:3dmap draws through Android-only native
// libraries and needs AMap's servers, see README): a marker on the map; the map view shows it as a small
// view with its title (and icon) that can be tapped.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    /** Where the marker stands; null if it was given no position. */
    public LatLng getPosition() {
        return options.position;
    }
}
