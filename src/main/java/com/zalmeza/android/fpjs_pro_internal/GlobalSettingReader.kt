/*
 * Exposes one Settings.Global string, read under a fixed key, as a no-argument function; a missing
 * resolver or missing setting throws NullPointerException.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class GlobalSettingReader(private val provider: ContentResolverHolder) : () -> String {
    override fun invoke(): String {
        return Settings.Global.getString(provider.contentResolver!!, GlobalSettingKey.instance.value())!!
    }
}
