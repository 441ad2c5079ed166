/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe48 extends SignalKey {
    public static final SensorProbe48 instance = new SensorProbe48();
}
