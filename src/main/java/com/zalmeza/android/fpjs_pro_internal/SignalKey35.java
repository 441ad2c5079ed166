/*
 * SignalKey subclass exposing one shared object through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey35 extends SignalKey {

    public static final SignalKey35 instance = new SignalKey35();
}
