/*
 * Callable that reads values from one sensor through its owning SensorReader, using the options in
 * that reader's SensorConfig.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SensorCallable implements Callable {
	public final SensorReader owner;
	public final Sensor sensor;

	public SensorCallable(SensorReader owner, Sensor sensor) {
		this.owner = owner;
		this.sensor = sensor;
	}

	@Override
	public final Object call() {
		SensorReader reader = this.owner;
		SensorConfig sensorConfig = reader.config;
		Object result;
		// When optionE is false, the sensor is not read at all and an empty list is returned
		// instead.
		if (sensorConfig.optionE) {
			result = SensorReader.readSensorValues(reader, this.sensor, sensorConfig.optionG, sensorConfig.optionF, sensorConfig.optionH);
		} else {
			result = CollectionsKt.emptyList();
		}
		return result;
	}
}
