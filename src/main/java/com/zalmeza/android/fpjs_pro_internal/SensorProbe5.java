/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe5 extends SignalKey {
    public static final SensorProbe5 instance = new SensorProbe5();
}
