package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

internal class ApplicationContextHolder(context: Context) {
    /**
     * Falls back to the given context if reading applicationContext throws.
     */
    val applicationContext: Context = kotlin.runCatching {
        // Falls back to the given context when the application context is null or unavailable
        context.applicationContext!!
    }.getOrDefault(context)
}
