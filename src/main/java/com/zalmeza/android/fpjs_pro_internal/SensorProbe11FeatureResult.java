/*
 * Reports a Boolean under SensorProbe11's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe11FeatureResult extends FeatureResult {

    public SensorProbe11FeatureResult(Boolean v, RequestCallback callback) {
        super(SensorProbe11.instance.getName(), v, callback);
    }
}
