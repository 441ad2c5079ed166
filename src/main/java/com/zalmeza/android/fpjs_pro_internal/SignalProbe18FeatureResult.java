/*
 * Reports an Integer under SignalProbe18's name, passing value and callback straight to
 * FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe18FeatureResult extends FeatureResult {

    public SignalProbe18FeatureResult(Integer v, RequestCallback callback) {
        super(SignalProbe18.instance.getName(), v, callback);
    }
}
