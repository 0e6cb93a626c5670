// Stand-in for AMap's AMapNavi (no served navi artifact fits the code, see README): one navigation engine
// per app; a listener is told once that the engine is ready; a drive route from the given start (or the
// device's position, DeviceLocation) to the given end is kept and reported as calculated (getNaviPath);
// navigation along it starts and stops. Callbacks come on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DeviceLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMapNavi {

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> routeStart;
    private List<NaviLatLng> routeEnd;
    private List<NaviLatLng> routeWays;
    private int routeStrategy;
    private boolean navigating;
    private int emulatorSpeed;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    /**
     * A strategy code from the wishes: avoid congestion, avoid highways, avoid tolls, prefer highways,
     * several routes; -1 where they contradict (highways both avoided and preferred, or tolls avoided while
     * highways are preferred).
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway && (avoidHighway || avoidCost)) {
            return -1;
        }
        return (multipleRoute ? 10 : 0) + (avoidCongestion ? 1 : 0) + (avoidHighway ? 2 : 0)
                + (avoidCost ? 4 : 0) + (prioritiseHighway ? 8 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> start = from == null ? new ArrayList<NaviLatLng>() : new ArrayList<>(from);
        final boolean found;
        if (start.isEmpty()) {
            DeviceLocation here = DeviceLocation.current();
            if (here != null) {
                start.add(new NaviLatLng(here.latitude, here.longitude));
            }
        }
        found = !start.isEmpty();
        if (found) {
            routeStart = start;
            routeEnd = new ArrayList<>(to);
            routeWays = wayPoints == null ? Collections.<NaviLatLng>emptyList() : new ArrayList<>(wayPoints);
            routeStrategy = strategy;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    if (found) {
                        listener.onCalculateRouteSuccess();
                    } else {
                        // no start and no position fix
                        listener.onCalculateRouteFailure(2);
                    }
                }
            }
        });
        return true;
    }

    /** The route last calculated (its first start and last end), or null before any. */
    public AMapNaviPath getNaviPath() {
        if (routeEnd == null) {
            return null;
        }
        return new AMapNaviPath(routeStart.get(0), routeEnd.get(routeEnd.size() - 1));
    }

    /**
     * Only onStartNavi follows; no position, guidance or arrival events come, unlike the SDK,
     * which reports them along the route.
     */
    public boolean startNavi(final int naviType) {
        if (routeEnd == null) {
            return false;
        }
        navigating = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onStartNavi(naviType);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public void destroy() {
        synchronized (AMapNavi.class) {
            navigating = false;
            listeners.clear();
            handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }
}
