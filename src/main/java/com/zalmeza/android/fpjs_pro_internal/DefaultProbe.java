/*
 * Java singleton subclass of SignalKey, shared through the static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class DefaultProbe extends SignalKey {

    public static final DefaultProbe instance = new DefaultProbe();
}
