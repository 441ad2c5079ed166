/*
 * Reports a String under ThreeProbe's name, passing value and callback straight to FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeProbeFeatureResult extends FeatureResult {

    public ThreeProbeFeatureResult(String str, RequestCallback callback) {
        super(ThreeProbe.instance.getName(), str, callback);
    }
}
