/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe7 extends SignalKey {
    public static final SignalProbe7 instance = new SignalProbe7();

}
