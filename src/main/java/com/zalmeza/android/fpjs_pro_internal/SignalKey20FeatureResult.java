/*
 * Reports a Map under SignalKey20's name, passing map and callback straight to FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

public final class SignalKey20FeatureResult extends FeatureResult {

    public SignalKey20FeatureResult(Map map, RequestCallback callback) {
        super(SignalKey20.instance.getName(), map, callback);
    }
}
