/*
 * Returns the ID of the JVM's default time zone, such as "UTC", ignoring its NullObject argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.TimeZone

internal object TimeZoneIdProvider : (NullObject) -> String {
    override fun invoke(nullObject: NullObject): String {
        val defaultTimeZone = TimeZone.getDefault()
        return defaultTimeZone.id
    }
}
