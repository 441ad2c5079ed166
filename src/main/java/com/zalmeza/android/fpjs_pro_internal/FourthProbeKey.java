/*
 * Final SignalKey subclass with one shared public instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FourthProbeKey extends SignalKey {

    public static final FourthProbeKey instance = new FourthProbeKey();
}
