/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe52 extends SignalKey {
    public static final SensorProbe52 instance = new SensorProbe52();
}
