/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe43 extends SignalKey {
    public static final SensorProbe43 instance = new SensorProbe43();
}
