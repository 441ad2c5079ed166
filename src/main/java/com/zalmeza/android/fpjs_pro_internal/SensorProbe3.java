/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe3 extends SignalKey {
    public static final SensorProbe3 instance = new SensorProbe3();
}
