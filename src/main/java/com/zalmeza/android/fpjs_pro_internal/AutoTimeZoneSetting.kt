/*
 * Reads the global auto_time_zone setting through the held content resolver and returns its
 * integer value.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class AutoTimeZoneSetting(private val provider: ContentResolverHolder2) :
    () -> Int? {

    override fun invoke(): Int? {
        val contentResolver = provider.contentResolver
        // This two-argument getInt throws Settings.SettingNotFoundException when the setting is
        // absent.
        return Settings.Global.getInt(contentResolver, "auto_time_zone")
    }

}
