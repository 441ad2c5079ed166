/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe2 extends SignalKey {
    public static final SensorProbe2 instance = new SensorProbe2();
}
