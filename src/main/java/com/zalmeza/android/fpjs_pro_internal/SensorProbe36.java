/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe36 extends SignalKey {
    public static final SensorProbe36 instance = new SensorProbe36();
}
