/*
 * Declares six methods that share one signature: a required message, plus an optional throwable
 * and an attribute map that default to null and an empty map, so callers may pass only the
 * message.
 */
package com.prirelor.dkcore.datadog

interface DDLogger {
    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any> = emptyMap())
    fun v(message: String, throwable: Throwable? = null, attributes: Map<String, Any> = emptyMap())
    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any> = emptyMap())
    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any> = emptyMap())
    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any> = emptyMap())
    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any> = emptyMap())
}
