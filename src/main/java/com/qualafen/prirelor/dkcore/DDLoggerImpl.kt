/*
 * Adapts a Datadog Logger to the DDLogger interface. Each of the six level methods passes its
 * message, optional throwable and attribute map unchanged to the Logger method of the same level,
 * and returns whatever that call returns.
 */
package com.qualafen.prirelor.dkcore

import com.datadog.android.log.Logger
import com.prirelor.dkcore.datadog.DDLogger

/**
 * The Logger comes from the caller, and this class adds no filtering, formatting or buffering of
 * its own.
 */
class DDLoggerImpl(private val logger: Logger): DDLogger {

    override fun v(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>,
    ) = logger.v(message, throwable, attributes)

    override fun d(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) = logger.d(message, throwable, attributes)

    override fun i(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) = logger.i(message, throwable, attributes)

    override fun w(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) = logger.w(message, throwable, attributes)

    override fun e(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) = logger.e(message, throwable, attributes)

    override fun wtf(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) = logger.wtf(message, throwable, attributes)

}
