/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe8 extends SignalKey {
    public static final SensorProbe8 instance = new SensorProbe8();
}
