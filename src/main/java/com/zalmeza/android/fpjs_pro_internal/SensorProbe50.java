/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe50 extends SignalKey {
    public static final SensorProbe50 instance = new SensorProbe50();
}
