// Stand-in for AMap's AMapNaviView (no served navi artifact fits the code, see README): a plain surface
// that tells its listener once it is loaded.
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this flat colour is drawn here, where AMap's view draws the navigation map.
        setBackgroundColor(Color.rgb(0x3A, 0x4A, 0x5C));
    }

    public void onCreate(Bundle savedInstanceState) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }
        });
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
