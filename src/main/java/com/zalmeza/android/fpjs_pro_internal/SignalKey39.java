/*
 * SignalKey subclass exposing one shared object through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey39 extends SignalKey {

    public static final SignalKey39 instance = new SignalKey39();
}
