/*
 * FeatureResult carrying an active sensor count under SensorProbe1's name, together with a
 * callback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntegerRequest extends FeatureResult {
	public IntegerRequest(Integer activeSensorCount, RequestCallback callback) {
		super(SensorProbe1.instance.getName(), activeSensorCount, callback);
	}
}
