/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey25 extends SignalKey {

    public static final SignalKey25 instance = new SignalKey25();
}
