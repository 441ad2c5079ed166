/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe53 extends SignalKey {
    public static final SensorProbe53 instance = new SensorProbe53();
}
