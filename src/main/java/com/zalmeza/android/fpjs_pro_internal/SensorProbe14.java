/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe14 extends SignalKey {
    public static final SensorProbe14 instance = new SensorProbe14();
}
