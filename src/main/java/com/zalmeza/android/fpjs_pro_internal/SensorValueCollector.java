/*
 * SensorEventListener that copies the first three values of each event into a LinkedList shared
 * with its creator. It also counts down a shared latch on each event, so a waiting thread can tell
 * when events have arrived.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

public final class SensorValueCollector implements SensorEventListener {
    public final CountDownLatch latch;
    public final LinkedList values;


    public SensorValueCollector(CountDownLatch latch, LinkedList values) {
        this.latch = latch;
        this.values = values;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        // The count drops on every callback, even one with a null event or null values, and it
        // drops before the sample is stored.
        this.latch.countDown();
        float[] sample = event != null ? event.values : null;
        if (sample == null) {
            return;
        }
        // Each event must carry at least three values; any values beyond the first three are
        // dropped.
        this.values.add(CollectionsKt.listOf(Float.valueOf(sample[0]), Float.valueOf(sample[1]), Float.valueOf(sample[2])));
    }
}
