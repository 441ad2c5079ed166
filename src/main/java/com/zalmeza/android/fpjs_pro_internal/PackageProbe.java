/*
 * A final SignalKey subclass reached through instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PackageProbe extends SignalKey {

    public static final PackageProbe instance = new PackageProbe();
}
