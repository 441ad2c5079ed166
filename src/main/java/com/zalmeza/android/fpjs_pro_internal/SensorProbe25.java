/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe25 extends SignalKey {
    public static final SensorProbe25 instance = new SensorProbe25();
}
