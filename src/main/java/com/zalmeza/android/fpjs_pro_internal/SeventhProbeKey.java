/*
 * Singleton key whose getName() is "SeventhProbeKey".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SeventhProbeKey extends SignalKey {

    public static final SeventhProbeKey instance = new SeventhProbeKey();
}
