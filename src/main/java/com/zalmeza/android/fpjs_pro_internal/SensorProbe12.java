/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe12 extends SignalKey {
    public static final SensorProbe12 instance = new SensorProbe12();
}
