/*
 * Reports a Boolean under ThreeMarker's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeMarkerFeatureResult extends FeatureResult {

    public ThreeMarkerFeatureResult(Boolean v, RequestCallback callback) {
        super(ThreeMarker.instance.getName(), v, callback);
    }
}
