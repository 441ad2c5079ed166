/*
 * Callable that samples one sensor through a SensorReader when that reader's configuration allows
 * it. Each call reads the config at that moment. When optionE is false it returns an empty list
 * and never touches the sensor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SensorReadTask implements Callable {
    public final SensorReader collector;
    public final Sensor sensor;

    public SensorReadTask(SensorReader collector, Sensor sensor) {
        this.collector = collector;
        this.sensor = sensor;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SensorReader collector = this.collector;
        SensorConfig config = collector.config;
        if (config.optionE) {
            return SensorReader.readSensorValues(collector, this.sensor, config.optionG, config.optionF, config.optionH);
        }
        return CollectionsKt.emptyList();
    }
}
