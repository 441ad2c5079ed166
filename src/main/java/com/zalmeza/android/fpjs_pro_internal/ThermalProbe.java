/*
 * Singleton key whose getName() is "ThermalProbe".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThermalProbe extends SignalKey {

    public static final ThermalProbe instance = new ThermalProbe();
}
