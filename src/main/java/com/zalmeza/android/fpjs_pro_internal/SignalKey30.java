/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey30 extends SignalKey {

    public static final SignalKey30 instance = new SignalKey30();
}
