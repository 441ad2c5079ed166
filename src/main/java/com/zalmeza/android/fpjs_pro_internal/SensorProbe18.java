/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe18 extends SignalKey {
    public static final SensorProbe18 instance = new SensorProbe18();
}
