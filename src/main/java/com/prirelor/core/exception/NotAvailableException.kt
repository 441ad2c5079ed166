package com.prirelor.core.exception

/**
 * The screener or quick task asked for is no longer open to the scout.
 */
class NotAvailableException(message: String? = null) : Exception(message)
