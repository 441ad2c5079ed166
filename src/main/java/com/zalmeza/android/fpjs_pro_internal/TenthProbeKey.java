/*
 * Singleton key whose getName() is "TenthProbeKey".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TenthProbeKey extends SignalKey {

    public static final TenthProbeKey instance = new TenthProbeKey();
}
