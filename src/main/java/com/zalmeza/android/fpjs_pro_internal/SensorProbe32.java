/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe32 extends SignalKey {
    public static final SensorProbe32 instance = new SensorProbe32();
}
