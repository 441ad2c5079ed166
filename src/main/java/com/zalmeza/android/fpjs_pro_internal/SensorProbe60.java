/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe60 extends SignalKey {
    public static final SensorProbe60 instance = new SensorProbe60();
}
