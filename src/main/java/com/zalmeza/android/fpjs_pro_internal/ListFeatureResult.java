/*
 * FeatureResult for list data, named after SignalProbe8 and always marked with
 * PresentValueState.instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ListFeatureResult extends FeatureResult {

    public ListFeatureResult(ArrayList data) {
        super(SignalProbe8.instance.getName(), data, PresentValueState.instance);
    }
}
