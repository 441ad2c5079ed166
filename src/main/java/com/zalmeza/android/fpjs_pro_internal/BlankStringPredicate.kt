/*
 * Returns true only when the input string has no characters at all.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object BlankStringPredicate : Function1<String, Boolean> {
    override fun invoke(input: String): Boolean = input.isEmpty()
}
