/*
 * Holds three parsed strings, and toString always returns an empty string.
 */
package com.zalmeza.android.fpjs_pro_internal

data class ParsedTriple(val first: String, val second: String, val third: String) {
    override fun toString(): String = ""
}
