/*
 * Feature result that wraps an Integer value under the BatteryProbe singleton's name.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntResult extends FeatureResult {
    public IntResult(Integer value, RequestCallback status) {
        super(BatteryProbe.instance.getName(), value, status);
    }
}
