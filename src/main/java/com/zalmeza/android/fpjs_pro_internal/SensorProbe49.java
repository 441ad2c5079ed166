/*
 * Stateless SignalKey subclass, shared through its static final instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe49 extends SignalKey {
    public static final SensorProbe49 instance = new SensorProbe49();
}
