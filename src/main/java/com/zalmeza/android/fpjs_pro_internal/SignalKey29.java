/*
 * SignalKey subclass with a shared static instance, listed in ProbeRegistry's probes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey29 extends SignalKey {

    public static final SignalKey29 instance = new SignalKey29();
}
