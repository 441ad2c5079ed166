/*
 * Pairs an Android SensorManager with the SensorConfig whose options govern sensor reads, as one
 * immutable value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

public final class SensorQuery {
	public final SensorManager sensorManager;
	public final SensorConfig config;

	public SensorQuery(
			SensorManager sensorManager,
			SensorConfig config
	) {
		this.sensorManager = sensorManager;
		this.config = config;
	}
}
