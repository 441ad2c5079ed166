/*
 * Defines the sink for log output: a tag, a message and an optional throwable.
 */
package com.garsavex

/**
 * Receives the SDK's log lines once registered with [Sdk.setLogger].
 */
interface Logger {
    fun log(tag: String, message: String, throwable: Throwable?)
}
