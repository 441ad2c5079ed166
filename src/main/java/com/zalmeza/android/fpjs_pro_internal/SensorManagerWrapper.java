/*
 * Holds an Android SensorManager in a final field so it can be passed around as one value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

public final class SensorManagerWrapper {
	public final SensorManager sensorManager;

	public SensorManagerWrapper(final SensorManager sensorManager) {
		this.sensorManager = sensorManager;
	}
}
