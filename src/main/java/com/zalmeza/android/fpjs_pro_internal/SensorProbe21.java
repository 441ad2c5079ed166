/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe21 extends SignalKey {
    public static final SensorProbe21 instance = new SensorProbe21();
}
