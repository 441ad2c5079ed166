/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe54 extends SignalKey {
    public static final SensorProbe54 instance = new SensorProbe54();
}
