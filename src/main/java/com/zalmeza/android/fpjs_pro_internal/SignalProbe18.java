/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe18 extends SignalKey {
    public static final SignalProbe18 instance = new SignalProbe18();

}
