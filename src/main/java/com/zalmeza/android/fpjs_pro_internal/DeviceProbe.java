/*
 * One shared SignalKey subclass instance, reached through its static field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class DeviceProbe extends SignalKey {

    public static final DeviceProbe instance = new DeviceProbe();
}
