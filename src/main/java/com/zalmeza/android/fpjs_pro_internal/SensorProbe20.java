/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe20 extends SignalKey {
    public static final SensorProbe20 instance = new SensorProbe20();
}
