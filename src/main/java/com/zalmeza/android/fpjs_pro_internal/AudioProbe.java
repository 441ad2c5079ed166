/*
 * Java singleton subclass of SignalKey, reached through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class AudioProbe extends SignalKey {

    public static final AudioProbe instance = new AudioProbe();
}
