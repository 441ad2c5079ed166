/*
 * A final SignalKey subclass reached through instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class KeyboardProbe extends SignalKey {

    public static final KeyboardProbe instance = new KeyboardProbe();
}
