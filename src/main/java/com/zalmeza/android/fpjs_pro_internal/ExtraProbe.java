/*
 * A final SignalKey subclass whose only shared object is instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ExtraProbe extends SignalKey {

    public static final ExtraProbe instance = new ExtraProbe();
}
