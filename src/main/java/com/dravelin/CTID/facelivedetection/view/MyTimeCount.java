/*
 * Counts down whole seconds on a java.util.Timer: start schedules a task every intervalMillis that
 * lowers remainingSeconds, and the task stops the timer once the count is zero. remainingSeconds
 * is public and is written from the timer thread.
 */
package com.dravelin.CTID.facelivedetection.view;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimeCount {
    private int totalMillis = 10000;
    private int intervalMillis = 1000;
    public int remainingSeconds = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;

    public MyTimeCount(int millisInFuture, int countDownInterval) {
        totalMillis = millisInFuture;
        intervalMillis = countDownInterval;
        // Integer division drops the fraction, e.g. 10500 ms gives 10.
        remainingSeconds = (int) Math.floor(totalMillis / 1000);
    }

    public void startTimer() {
        // Cancels any running timer first; a restart continues from the current remainingSeconds
        // rather than resetting it.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        // With intervalMillis 1000, 10 seconds reach 0 after ten ticks and the
                        // eleventh tick stops the timer; an interval below 1000 subtracts 0 per
                        // tick.
                        remainingSeconds -= (int) Math.floor(intervalMillis / 1000);
                    } else {
                        remainingSeconds = 0;
                        stopTimer();
                    }
                }
            };
        }
        if (timer != null && timerTask != null) {
            timer.schedule(timerTask, intervalMillis, intervalMillis);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void cancel() {
        stopTimer();
    }

    public void start() {
        startTimer();
    }
}
