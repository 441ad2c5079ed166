/*
 * FeatureResult carrying a string value under SensorProbe21's name, with a callback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TextRequest extends FeatureResult {
	public TextRequest(String value, RequestCallback callback) {
		super(SensorProbe21.instance.getName(), value, callback);
	}
}
