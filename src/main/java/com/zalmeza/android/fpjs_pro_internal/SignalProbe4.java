/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe4 extends SignalKey {
    public static final SignalProbe4 instance = new SignalProbe4();

}
