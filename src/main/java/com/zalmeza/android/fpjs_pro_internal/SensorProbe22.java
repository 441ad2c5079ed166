/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe22 extends SignalKey {
    public static final SensorProbe22 instance = new SensorProbe22();
}
