/*
 * Reports a String under ThreeNull's name, passing value and callback straight to FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeNullFeatureResult extends FeatureResult {

    public ThreeNullFeatureResult(String str, RequestCallback callback) {
        super(ThreeNull.instance.getName(), str, callback);
    }
}
