/*
 * SignalKey subclass exposing one shared object through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey4 extends SignalKey {

    public static final SignalKey4 instance = new SignalKey4();
}
