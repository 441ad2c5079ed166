/*
 * SignalKey subclass declaring no members, reached through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe15 extends SignalKey {
    public static final SignalProbe15 instance = new SignalProbe15();

}
