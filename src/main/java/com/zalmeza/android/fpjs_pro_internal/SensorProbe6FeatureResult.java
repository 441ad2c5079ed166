/*
 * Reports a Boolean under SensorProbe6's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe6FeatureResult extends FeatureResult {

    public SensorProbe6FeatureResult(Boolean v, RequestCallback callback) {
        super(SensorProbe6.instance.getName(), v, callback);
    }
}
