/*
 * Reports the device heading from the orientation sensor. start registers for updates, stop
 * removes them, and onSensorChanged sends a new heading to the listener only when it differs from
 * the previous reading by more than one degree. The caller must pair start with stop.
 */
package com.dalnodor.map.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the device's heading (0-360, clockwise from north) from the orientation sensor
 * whenever it turns by more than a degree.
 */
public class MyOrientationListener implements SensorEventListener {
    private final SensorManager sensorManager;
    private OnOrientationListener onOrientationListener;
    /**
     * The last heading seen, starting at 0. It is replaced on every event, whether that event was
     * reported or not.
     */
    private float lastX;

    public MyOrientationListener(Context context) {
        // The application context keeps the sensor service from holding on to an activity.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public void start() {
        // On devices without this sensor, start quietly does nothing and no headings arrive.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        // Removes this listener from every sensor it was registered on.
        sensorManager.unregisterListener(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[0];
            // Changes of one degree or less are skipped. Because lastX moves on each event, a slow
            // turn of 0.5 degrees per event (10, 10.5, 11) is never reported. Crossing north, from
            // 359.5 to 0.5, differs by 359 and is reported.
            if (Math.abs(x - lastX) > 1.0 && onOrientationListener != null) {
                onOrientationListener.onOrientationChanged(x);
            }
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
