/*
 * Java singleton subclass of SignalKey, shared through the static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CameraProbe extends SignalKey {

    public static final CameraProbe instance = new CameraProbe();
}
