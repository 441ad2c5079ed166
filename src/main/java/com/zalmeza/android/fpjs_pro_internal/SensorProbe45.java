/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe45 extends SignalKey {
    public static final SensorProbe45 instance = new SensorProbe45();
}
