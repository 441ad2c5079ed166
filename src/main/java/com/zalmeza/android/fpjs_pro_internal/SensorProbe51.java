/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe51 extends SignalKey {
    public static final SensorProbe51 instance = new SensorProbe51();
}
