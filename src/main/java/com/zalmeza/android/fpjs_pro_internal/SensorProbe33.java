/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe33 extends SignalKey {
    public static final SensorProbe33 instance = new SensorProbe33();
}
