/*
 * Final SignalKey subclass whose only shared object is instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NullProbe extends SignalKey {

    public static final NullProbe instance = new NullProbe();
}
