/*
 * A static entry point for Java callers to TimeoutRunner.runSafely, returning its Outcome
 * unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

/** Runs a step within the default time limit and keeps its value or failure. */
internal object ValueWrapper {
    @JvmStatic
    fun wrap(function: () -> Any?): Outcome<Any?, Any> = TimeoutRunner.runSafely(function)
}
