/*
 * Feature result that wraps a String value under the SensorProbe16 singleton's name.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TextResult extends FeatureResult {
    public TextResult(String value, RequestCallback status) {
        super(SensorProbe16.instance.getName(), value, status);
    }
}
