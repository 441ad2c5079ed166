/*
 * Builds the User-Agent string from the app version and device details. The context overload
 * gathers the OS version, manufacturer, model and carrier, then delegates to the explicit
 * overload.
 */
package com.prirelor.core.utils

import android.content.Context
import android.os.Build

/**
 * Provides access to building the User-Agent string.
 */
object UserAgent {

    /**
     * A missing or blank carrier name is sent as "none".
     */
    fun create(context: Context, appVersion: String): String {
        return create(
            appVersion,
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
            Carrier.name(context) ?: "none"
        )
    }

    fun create(
        appVersion: String,
        osVersion: String,
        manufacturer: String,
        model: String,
        carrier: String
    ): String {
        // With "1.0", "13", "Acme", "X1", "none" this gives "prirelor/1.0/Android/13 Acme/X1/none".
        val agent = StringBuilder()
            .append("prirelor/").appendDiv(appVersion)
            .append("Android/").append(osVersion).append(" ")
            .appendDiv(manufacturer).appendDiv(model)
            .append(carrier)
        return agent.toString()
    }

    /**
     * Appends the value followed by a slash, and a null subject is written as "null".
     */
    private fun StringBuilder.appendDiv(subject: String?): StringBuilder {
        return append(subject).append("/")
    }
}
