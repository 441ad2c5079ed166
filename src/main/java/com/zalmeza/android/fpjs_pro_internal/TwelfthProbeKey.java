/*
 * Singleton key whose getName() is "TwelfthProbeKey".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TwelfthProbeKey extends SignalKey {

    public static final TwelfthProbeKey instance = new TwelfthProbeKey();
}
