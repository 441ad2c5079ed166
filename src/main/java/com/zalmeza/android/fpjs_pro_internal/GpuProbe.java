/*
 * One shared SignalKey subclass object held in instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class GpuProbe extends SignalKey {

    public static final GpuProbe instance = new GpuProbe();
}
