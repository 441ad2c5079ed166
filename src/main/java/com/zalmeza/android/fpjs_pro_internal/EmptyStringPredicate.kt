/*
 * Returns true only when the input string has zero length.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object EmptyStringPredicate : Function1<String, Boolean> {
    override fun invoke(input: String): Boolean = input.isEmpty()
}
