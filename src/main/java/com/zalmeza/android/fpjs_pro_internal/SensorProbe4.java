/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe4 extends SignalKey {
    public static final SensorProbe4 instance = new SensorProbe4();
}
