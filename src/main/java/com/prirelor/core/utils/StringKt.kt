/*
 * Adds a null-safe check that a string has non-whitespace content.
 */
@file:JvmName("StringKt")

package com.prirelor.core.utils

fun String?.isNotNullOrBlank(): Boolean {
    return !isNullOrBlank()
}
