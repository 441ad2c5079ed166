/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe19 extends SignalKey {
    public static final SensorProbe19 instance = new SensorProbe19();
}
