/*
 * get throws until set has run once; set keeps the application context when there is one, so no
 * activity is held.
 */
package com.prirelor.core

import android.content.Context

/**
 * Holds the application context for code that has no other way to reach it.
 */
object ContextProvider {
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context = context ?: throw IllegalStateException("ContextProvider not set")
}
