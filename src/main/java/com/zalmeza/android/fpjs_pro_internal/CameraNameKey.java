/*
 * Java singleton subclass of SignalKey exposed as a static field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CameraNameKey extends SignalKey {

    public static final CameraNameKey instance = new CameraNameKey();
}
