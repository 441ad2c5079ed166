/*
 * Valid for any non-empty entry; a length of zero or below fails.
 */
package com.prirelor.researchkit.utils.validation

/**
 * A number answer is valid once something has been entered; [length] is the entered text's length.
 */
class NumberValidator(private val length: Int) : Validator {
    override fun isValid(): Boolean = length > 0
}
