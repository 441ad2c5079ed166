/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey34 extends SignalKey {

    public static final SignalKey34 instance = new SignalKey34();
}
