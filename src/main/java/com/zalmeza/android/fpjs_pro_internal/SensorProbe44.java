/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe44 extends SignalKey {
    public static final SensorProbe44 instance = new SensorProbe44();
}
