/*
 * Singleton key whose getName() is "SettingsProbe".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SettingsProbe extends SignalKey {

    public static final SettingsProbe instance = new SettingsProbe();
}
