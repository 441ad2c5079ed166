/*
 * SignalKey subclass exposing one shared object through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey11 extends SignalKey {

    public static final SignalKey11 instance = new SignalKey11();
}
