/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe38 extends SignalKey {
    public static final SensorProbe38 instance = new SensorProbe38();
}
