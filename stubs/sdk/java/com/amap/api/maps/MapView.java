// Stand-in for AMap's MapView (com.amap.api:3dmap draws through Android-only native libraries and needs
// AMap's servers, see README): a plain surface that holds the map's state (AMap) and shows each marker as
// a small tappable view with its title (and icon), placed by the camera's centre and zoom; a tap elsewhere
// on the surface is a map tap at the point under it; the camera is kept across onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapView extends FrameLayout {

    private static final String CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this);
    private final Map<Marker, View> markerViews = new LinkedHashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    /**
     * Here onCreate only restores the saved camera; in AMap's MapView it creates the map itself.
     */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) {
            map.moveCamera(new CameraUpdate(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, as is onPause; AMap's MapView resumes and pauses drawing the map in
     * them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(CAMERA, new double[]{map.target.latitude, map.target.longitude, map.zoom});
    }

    public void onDestroy() {
        map.destroy();
    }

    void addMarkerView(final Marker marker, MarkerOptions options) {
        TextView view = new TextView(getContext());
        view.setText(options.getTitle());
        view.setTextColor(Color.BLACK);
        if (options.getIcon() != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    new BitmapDrawable(getResources(), options.getIcon().getBitmap()), null, null);
        } else {
            view.setBackgroundColor(Color.rgb(0xF4, 0x7C, 0x6E));
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        markerViews.put(marker, view);
        place(marker, view);
    }

    void removeMarkerViews() {
        for (View view : markerViews.values()) {
            removeView(view);
        }
        markerViews.clear();
    }

    void placeMarkers() {
        for (Map.Entry<Marker, View> entry : markerViews.entrySet()) {
            place(entry.getKey(), entry.getValue());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeMarkers();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lifting of a touch counts, as a tap; AMap's MapView also pans and zooms by
        // gestures, which this stub does not.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double scale = scale();
            double longitude = map.target.longitude + (event.getX() - getWidth() / 2.0) / scale;
            double y = mercator(map.target.latitude) - (event.getY() - getHeight() / 2.0) / scale;
            double latitude = Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(y))) - Math.PI / 2);
            map.mapClicked(new LatLng(latitude, longitude));
        }
        return true;
    }

    // Web Mercator: 256 dp per world width at zoom 0, doubling with each zoom level
    private double scale() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom) / 360;
    }

    private void place(Marker marker, View view) {
        LatLng position = marker.getPosition();
        if (position == null) {
            view.setVisibility(GONE);
            return;
        }
        double scale = scale();
        double x = getWidth() / 2.0 + (position.longitude - map.target.longitude) * scale;
        double y = getHeight() / 2.0 - (mercator(position.latitude) - mercator(map.target.latitude)) * scale;
        view.setTranslationX((float) x);
        view.setTranslationY((float) y);
    }

    private static double mercator(double latitude) {
        double clamped = Math.max(-85, Math.min(85, latitude));
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2)));
    }
}
