/*
 * Forwards to Timber with the same format and arguments; the spread operator passes args as
 * separate format values rather than as one array.
 */
package com.prirelor.dkcore

import timber.log.Timber

/**
 * Logging for the DK core, written through Timber.
 */
object DKLog {
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun e(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
