/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe46 extends SignalKey {
    public static final SensorProbe46 instance = new SensorProbe46();
}
