/*
 * Holds one compile-time flag for the legacy metrix logger, set to false.
 */
package com.prirelor.core

object Constants {
    const val LEGACY_METRIX_LOGGER_ENABLED = false
}
