/*
 * Java singleton subclass of SignalKey exposed as a static field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CameraTypeKey extends SignalKey {

    public static final CameraTypeKey instance = new CameraTypeKey();
}
