/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe17 extends SignalKey {
    public static final SignalProbe17 instance = new SignalProbe17();

}
