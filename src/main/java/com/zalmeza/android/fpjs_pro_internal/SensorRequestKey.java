/*
 * Singleton key whose getName() is "SensorRequestKey".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorRequestKey extends SignalKey {

    public static final SensorRequestKey instance = new SensorRequestKey();
}
