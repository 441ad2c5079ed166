/*
 * Singleton key whose getName() is "VolumeProbe".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class VolumeProbe extends SignalKey {

    public static final VolumeProbe instance = new VolumeProbe();
}
