/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe29 extends SignalKey {
    public static final SensorProbe29 instance = new SensorProbe29();
}
