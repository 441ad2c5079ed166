/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe55 extends SignalKey {
    public static final SensorProbe55 instance = new SensorProbe55();
}
