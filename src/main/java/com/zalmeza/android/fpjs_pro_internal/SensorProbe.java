/*
 * Singleton key whose getName() is "SensorProbe".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe extends SignalKey {

    public static final SensorProbe instance = new SensorProbe();
}
