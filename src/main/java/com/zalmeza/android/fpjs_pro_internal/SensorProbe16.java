/*
 * Stateless SignalKey singleton; TextResult takes its name from this instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe16 extends SignalKey {
    public static final SensorProbe16 instance = new SensorProbe16();
}
