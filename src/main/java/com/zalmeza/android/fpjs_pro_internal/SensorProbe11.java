/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe11 extends SignalKey {
    public static final SensorProbe11 instance = new SensorProbe11();
}
