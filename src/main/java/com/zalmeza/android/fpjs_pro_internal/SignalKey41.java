/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey41 extends SignalKey {

    public static final SignalKey41 instance = new SignalKey41();
}
