/*
 * Fans each log line out to every registered LoggerAdapter, in registration order; with none
 * registered, a line is dropped.
 */
package com.garsavex.sdk.internal

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's log: every line goes to each registered [LoggerAdapter].
 */
internal class GarsavexLogging private constructor() {

    companion object {
        /**
         * CopyOnWriteArrayList lets log iterate a snapshot while another thread adds a logger.
         */
        private val loggers = CopyOnWriteArrayList<LoggerAdapter>()

        fun addLogger(logger: LoggerAdapter) {
            loggers.add(logger)
        }

        fun log(message: String, throwable: Throwable? = null) {
            loggers.forEach { it.log(message, throwable) }
        }
    }
}
