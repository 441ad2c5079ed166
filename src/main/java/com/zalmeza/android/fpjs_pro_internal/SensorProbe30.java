/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe30 extends SignalKey {
    public static final SensorProbe30 instance = new SensorProbe30();
}
