/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe28 extends SignalKey {
    public static final SensorProbe28 instance = new SensorProbe28();
}
