/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe56 extends SignalKey {
    public static final SensorProbe56 instance = new SensorProbe56();
}
