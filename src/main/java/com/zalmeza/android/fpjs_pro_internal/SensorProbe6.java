/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe6 extends SignalKey {
    public static final SensorProbe6 instance = new SensorProbe6();
}
