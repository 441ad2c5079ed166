/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey37 extends SignalKey {

    public static final SignalKey37 instance = new SignalKey37();
}
