/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe1 extends SignalKey {
    public static final SensorProbe1 instance = new SensorProbe1();
}
