/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe58 extends SignalKey {
    public static final SensorProbe58 instance = new SensorProbe58();
}
