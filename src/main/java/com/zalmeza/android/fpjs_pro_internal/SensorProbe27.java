/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe27 extends SignalKey {
    public static final SensorProbe27 instance = new SensorProbe27();
}
