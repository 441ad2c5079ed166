/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe57 extends SignalKey {
    public static final SensorProbe57 instance = new SensorProbe57();
}
