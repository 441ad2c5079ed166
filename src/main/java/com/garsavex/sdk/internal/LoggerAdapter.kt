/*
 * Forwards each log line and its throwable to the host logger, always under the tag given at
 * construction.
 */
package com.garsavex.sdk.internal

import com.garsavex.Logger

/** Passes the SDK's log lines to a host [Logger] under a fixed tag. */
internal class LoggerAdapter(private val logger: Logger, private val tag: String) {

    fun log(message: String, throwable: Throwable?) {
        logger.log(tag, message, throwable)
    }
}
