/*
 * Java singleton subclass of SignalKey, shared through the static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CachedProbe extends SignalKey {

    public static final CachedProbe instance = new CachedProbe();
}
