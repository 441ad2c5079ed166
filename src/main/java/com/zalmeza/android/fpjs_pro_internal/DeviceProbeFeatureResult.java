/*
 * Reports a list under DeviceProbe's name, always with PresentValueState.instance as the state
 * argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class DeviceProbeFeatureResult extends FeatureResult {

    public DeviceProbeFeatureResult(ArrayList list) {
        super(DeviceProbe.instance.getName(), list, PresentValueState.instance);
    }
}
