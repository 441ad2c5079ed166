/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe34 extends SignalKey {
    public static final SensorProbe34 instance = new SensorProbe34();
}
