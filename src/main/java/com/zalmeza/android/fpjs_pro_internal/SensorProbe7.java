/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe7 extends SignalKey {
    public static final SensorProbe7 instance = new SensorProbe7();
}
