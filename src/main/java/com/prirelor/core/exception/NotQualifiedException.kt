package com.prirelor.core.exception

/**
 * The scout does not qualify for the screener or quick task asked for.
 */
class NotQualifiedException(message: String? = null) : Exception(message)
