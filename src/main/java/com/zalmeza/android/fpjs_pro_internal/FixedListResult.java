/*
 * Feature result for an ArrayList under SignalProbe3's name, always marked PresentValueState.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class FixedListResult extends FeatureResult {
    public FixedListResult(ArrayList value) {
        super(SignalProbe3.instance.getName(), value, PresentValueState.instance);
    }
}
