/*
 * Final SignalKey subclass; its shared object is instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class InstallerProbe extends SignalKey {

    public static final InstallerProbe instance = new InstallerProbe();
}
