/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe26 extends SignalKey {
    public static final SensorProbe26 instance = new SensorProbe26();
}
