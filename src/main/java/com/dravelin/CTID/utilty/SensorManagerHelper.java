/*
 * Watches the default accelerometer and reports to an OnShakeListener. The constructor registers
 * at game rate straight away. Every event passes its y value to onGraze, and at most one event per
 * 30 ms also passes the magnitude of the acceleration vector to onShake. stop unregisters the
 * listener.
 */
package com.dravelin.CTID.utilty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 描述 ：加速度传感器+摇一摇
 */
public class SensorManagerHelper implements SensorEventListener {

    private static final int spareConstant = 3500;
    private static final int MIN_SHAKE_INTERVAL_MS = 30;
    Calendar calendar;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastShakeTime;
    private Sensor sensor;
    private SensorManager sensorManager;
    private Context context;
    private int spareIntA = 0;
    private int spareIntB = 0;
    private int spareIntC = 0;
    private OnShakeListener shakeListener;

    private boolean spareFlag = false;

    private ArrayList<Double> magnitudeHistory = new ArrayList<>();
    private long spareLong = 0;
    private final String TAG = "FaceLiveDetectSDK63";

    /**
     * Registration begins here, so events can arrive before setOnShakeListener; the listener is
     * used without a null check and must be set before the first event.
     */
    public SensorManagerHelper(Context context) {
        this.context = context;
        start();
    }

    @SuppressLint("InlinedApi")
    public void start() {
        // 获得传感器管理器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // On a device without an accelerometer, sensor stays null and nothing is registered, so no
        // callbacks arrive.
        if (sensorManager != null) {//加速度传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        if (sensor != null) {
            // 注册传感器(Sensor.TYPE_ACCELEROMETER,传感器类型；SensorManager.SENSOR_DELAY_GAME,传感器事件传递的频度)
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        shakeListener = listener;
    }


    @Override
    public void onAccuracyChanged(Sensor changedSensor, int accuracy) {
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sent for every event, before the 30 ms throttle below.
        shakeListener.onGraze(event.values[1]);
        // 现在检测时间
        long currentTime = System.currentTimeMillis();
        // 两次检测的时间间隔
        long timeInterval = currentTime - lastShakeTime;
        // 判断是否达到了检测时间间隔
        if (Math.abs(timeInterval) < MIN_SHAKE_INTERVAL_MS) {
            // Too soon; because of Math.abs, a clock stepping back by under 30 ms is skipped as
            // well.
            return;
        }
        // 现在的时间变成last时间
        lastShakeTime = currentTime;

        // 获得x,y,z坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // 获得x,y,z的变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        // 将现在的坐标变成last坐标
        lastX = x;
        lastY = y;
        lastZ = z;

        // Length of the acceleration vector; a device lying still reads about gravity, e.g. (0, 0,
        // 9.8) gives 9.8.
        double currValue = Math.sqrt(x * x + y * y + z * z);
        shakeListener.onShake(currValue);
    }



    /**
     * 获得三个值中的最大值，没有唯一最大值时返回0
     */
    public int getMaxValue(int a, int b, int c) {
        // Worked cases: (5, 2, 1) gives 5, (-1, -2, -3) gives -1, and the tie (3, 3, 1) gives 0.
        int maxValue = 0;
        if (a > b && a > c) {
            maxValue = a;
        } else if (b > a && b > c) {
            maxValue = b;
        } else if (c > a && c > b) {
            maxValue = c;
        }
        return maxValue;
    }

    /**
     * 摇晃监听
     */
    public interface OnShakeListener {
        void onShake(double currentValue);

        void onGraze(float value);
    }
}
