/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe35 extends SignalKey {
    public static final SensorProbe35 instance = new SensorProbe35();
}
