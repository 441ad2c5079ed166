/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe31 extends SignalKey {
    public static final SensorProbe31 instance = new SensorProbe31();
}
