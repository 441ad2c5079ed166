/*
 * Reports a String under SensorProbe56's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe56FeatureResult extends FeatureResult {

    public SensorProbe56FeatureResult(String str, RequestCallback callback) {
        super(SensorProbe56.instance.getName(), str, callback);
    }
}
