/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe47 extends SignalKey {
    public static final SensorProbe47 instance = new SensorProbe47();
}
