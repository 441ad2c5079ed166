/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe59 extends SignalKey {
    public static final SensorProbe59 instance = new SensorProbe59();
}
