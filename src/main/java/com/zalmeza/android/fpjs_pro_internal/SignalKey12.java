/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey12 extends SignalKey {

    public static final SignalKey12 instance = new SignalKey12();
}
