/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe9 extends SignalKey {
    public static final SensorProbe9 instance = new SensorProbe9();
}
