/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe8 extends SignalKey {
    public static final SignalProbe8 instance = new SignalProbe8();

}
