/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe40 extends SignalKey {
    public static final SensorProbe40 instance = new SensorProbe40();
}
