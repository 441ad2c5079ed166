/*
 * Stores one Context for code that has none at hand. init keeps the application context, or the
 * given one when that is null. Any read before init makes lateinit throw
 * UninitializedPropertyAccessException.
 */
package com.prirelor.dkcore

import android.content.Context

/**
 * Application context for the DK core; set once at app start.
 */
object ContextProvider {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
