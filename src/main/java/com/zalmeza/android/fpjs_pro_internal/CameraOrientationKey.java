/*
 * Java singleton subclass of SignalKey, reached through its static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CameraOrientationKey extends SignalKey {

    public static final CameraOrientationKey instance = new CameraOrientationKey();
}
