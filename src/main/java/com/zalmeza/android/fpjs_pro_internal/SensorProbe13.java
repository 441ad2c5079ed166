/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe13 extends SignalKey {
    public static final SensorProbe13 instance = new SensorProbe13();
}
