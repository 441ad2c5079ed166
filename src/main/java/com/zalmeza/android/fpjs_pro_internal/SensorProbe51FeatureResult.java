/*
 * Reports a String under SensorProbe51's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe51FeatureResult extends FeatureResult {

    public SensorProbe51FeatureResult(String str, RequestCallback callback) {
        super(SensorProbe51.instance.getName(), str, callback);
    }
}
