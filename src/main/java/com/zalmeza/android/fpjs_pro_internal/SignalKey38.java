/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey38 extends SignalKey {

    public static final SignalKey38 instance = new SignalKey38();
}
