/*
 * Reports a String under ThreeOther's name, passing value and callback straight to FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeOtherFeatureResult extends FeatureResult {

    public ThreeOtherFeatureResult(String str, RequestCallback callback) {
        super(ThreeOther.instance.getName(), str, callback);
    }
}
