/*
 * Keeps one process-wide minute tick on the main looper. The lazily created instance holds a
 * listener list: the first listener added schedules the tick, each tick calls every listener and
 * then reschedules itself, and removing the last listener cancels the pending tick.
 */
package com.telmera.java.itraffic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A once-a-minute tick on the main thread for the screens that refresh their data periodically;
 * it runs only while someone listens.
 */
public class TimedTask {

    private static final long PERIOD_MILLIS = 60 * 1000;

    private static TimedTask timedTask;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TimedTaskListener> listeners = new ArrayList<>();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Iterating a copy lets a listener remove itself or add another during its callback
            // without a ConcurrentModificationException.
            for (TimedTaskListener listener : new ArrayList<>(listeners)) {
                listener.onTimedTask();
            }
            handler.postDelayed(this, PERIOD_MILLIS);
        }
    };

    public static synchronized TimedTask getTimedTask() {
        if (timedTask == null) {
            timedTask = new TimedTask();
        }
        return timedTask;
    }

    public void requestListener(TimedTaskListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        // Only the change from zero to one listener posts the tick, so later listeners join the
        // running cycle rather than restarting it.
        if (listeners.size() == 1) {
            handler.postDelayed(tick, PERIOD_MILLIS);
        }
    }

    public void removeListener(TimedTaskListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    public interface TimedTaskListener {
        void onTimedTask();
    }
}
