/*
 * Navigation directions, each mapped to a wire key.
 */
package com.prirelor.core.api.model

enum class NavigationDirection(val key: String) {
    Current("CURRENT"),
    Next("NEXT"),
    Previous("PREVIOUS");

    companion object {
        fun findKey(key: String): NavigationDirection {
            // first throws NoSuchElementException on an unmatched key, such as "next".
            return values().first { it.key == key }
        }
    }
}
