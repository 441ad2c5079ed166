/*
 * A final SignalKey subclass exposing its single instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class GlobalSettingKey extends SignalKey {

    public static final GlobalSettingKey instance = new GlobalSettingKey();
}
