/*
 * Looks up a platform by its exact key. Null gives null, but any unmatched non-null key throws
 * IllegalArgumentException.
 */
package com.prirelor.core.db.model

enum class Platform(val key: String) {
    Web("WEB"),
    Mobile("MOBILE");

    companion object {
        fun findPlatform(key: String?): Platform? {
            return when (key) {
                null -> null
                else -> values().find { it.key == key } ?: throw IllegalArgumentException("Unknown platform: $key")
            }
        }
    }
}
