/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe37 extends SignalKey {
    public static final SensorProbe37 instance = new SensorProbe37();
}
