/*
 * Reports a list under ThreeFlag's name, passing list and callback straight to FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ThreeFlagFeatureResult extends FeatureResult {

    public ThreeFlagFeatureResult(ArrayList list, RequestCallback callback) {
        super(ThreeFlag.instance.getName(), list, callback);
    }
}
