/*
 * Samples one sensor synchronously. readSensorValues registers a SensorValueCollector, which fills
 * a list and counts down a latch, then blocks the caller until count events arrive or the timeout
 * passes, and finally unregisters the listener. The reader supplies the SensorManager, and the
 * config travels with it.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads sensor values as its SensorConfig sets it.
 */
public final class SensorReader {
    public final SensorManager sensorManager;
    public final SensorConfig config;

    public SensorReader(SensorManager sensorManager, SensorConfig config) {
        this.sensorManager = sensorManager;
        this.config = config;
    }

    /**
     * Up to count events of the sensor, sampled every samplingPeriod microseconds, waiting at
     * most timeoutMillis; each event gives its first three values.
     */
    public static List readSensorValues(SensorReader reader, Sensor sensor, int samplingPeriod, long timeoutMillis, int count) {
        // The latch opens after count events, so a count of 0 or less returns at once.
        CountDownLatch latch = new CountDownLatch(count);
        LinkedList values = new LinkedList();
        SensorValueCollector listener = new SensorValueCollector(latch, values);
        reader.sensorManager.registerListener(listener, sensor, samplingPeriod);
        try {
            // Returns the same way after count events or after the timeout, so on a timeout the
            // caller simply gets fewer values.
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the values gathered so far are still
            // returned.
            Thread.currentThread().interrupt();
        } finally {
            // Unregistering in finally stops the sampling on every path, including an interrupt.
            reader.sensorManager.unregisterListener(listener);
        }
        // Returns a copy, so the caller's list is separate from the collector's.
        return new ArrayList(values);
    }
}
