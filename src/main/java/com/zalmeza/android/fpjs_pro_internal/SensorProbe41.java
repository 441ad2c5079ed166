/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe41 extends SignalKey {
    public static final SensorProbe41 instance = new SensorProbe41();
}
