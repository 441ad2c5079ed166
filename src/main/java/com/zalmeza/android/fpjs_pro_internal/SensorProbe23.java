/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe23 extends SignalKey {
    public static final SensorProbe23 instance = new SensorProbe23();
}
