/*
 * FeatureResult holding a SampleGroup's timestamps under SensorRequestKey's name, plus a callback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorRequest extends FeatureResult {
	public SensorRequest(SampleGroup group, RequestCallback callback) {
		super(SensorRequestKey.instance.getName(), group.timestamps, callback);
	}
}
