/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe20 extends SignalKey {
    public static final SignalProbe20 instance = new SignalProbe20();

}
