/*
 * SignalKey subclass exposing one shared object through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey24 extends SignalKey {

    public static final SignalKey24 instance = new SignalKey24();
}
