/*
 * A final SignalKey subclass with one static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class InputProbe extends SignalKey {

    public static final InputProbe instance = new InputProbe();
}
