/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe17 extends SignalKey {
    public static final SensorProbe17 instance = new SensorProbe17();
}
