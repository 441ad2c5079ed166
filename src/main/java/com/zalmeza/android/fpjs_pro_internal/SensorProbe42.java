/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe42 extends SignalKey {
    public static final SensorProbe42 instance = new SensorProbe42();
}
