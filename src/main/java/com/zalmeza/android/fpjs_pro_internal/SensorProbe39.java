/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe39 extends SignalKey {
    public static final SensorProbe39 instance = new SensorProbe39();
}
