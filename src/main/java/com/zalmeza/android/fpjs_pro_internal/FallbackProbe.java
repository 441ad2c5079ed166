/*
 * Final SignalKey subclass exposing one shared instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FallbackProbe extends SignalKey {

    public static final FallbackProbe instance = new FallbackProbe();
}
