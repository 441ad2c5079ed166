/*
 * Wraps a list of path strings as one data-class value.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class ExistingPathsSignal(val paths: List<String>)
