/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe10 extends SignalKey {
    public static final SensorProbe10 instance = new SensorProbe10();
}
