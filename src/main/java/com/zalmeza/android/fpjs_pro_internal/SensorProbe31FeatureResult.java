/*
 * Reports a String under SensorProbe31's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe31FeatureResult extends FeatureResult {

    public SensorProbe31FeatureResult(String str, RequestCallback callback) {
        super(SensorProbe31.instance.getName(), str, callback);
    }
}
