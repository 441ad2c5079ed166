/*
 * Reports a list under SignalKey1's name, passing list and callback straight to FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class SignalKey1FeatureResult extends FeatureResult {

    public SignalKey1FeatureResult(ArrayList list, RequestCallback callback) {
        super(SignalKey1.instance.getName(), list, callback);
    }
}
