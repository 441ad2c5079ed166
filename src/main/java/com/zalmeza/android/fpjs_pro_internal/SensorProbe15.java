/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe15 extends SignalKey {
    public static final SensorProbe15 instance = new SensorProbe15();
}
