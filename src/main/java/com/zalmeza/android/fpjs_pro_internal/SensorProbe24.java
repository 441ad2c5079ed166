/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe24 extends SignalKey {
    public static final SensorProbe24 instance = new SensorProbe24();
}
