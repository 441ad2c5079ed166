/*
 * Singleton key whose getName() is "WindowProbe".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class WindowProbe extends SignalKey {

    public static final WindowProbe instance = new WindowProbe();
}
