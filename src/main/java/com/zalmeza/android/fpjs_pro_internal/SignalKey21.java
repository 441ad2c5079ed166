/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey21 extends SignalKey {

    public static final SignalKey21 instance = new SignalKey21();
}
