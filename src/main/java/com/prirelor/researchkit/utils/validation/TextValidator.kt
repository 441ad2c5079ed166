/*
 * Null, empty and whitespace-only text fail; any other character passes.
 */
package com.prirelor.researchkit.utils.validation

/**
 * A text answer is valid when it holds more than blanks.
 */
class TextValidator(private val text: String?) : Validator {
    override fun isValid(): Boolean = !text.isNullOrBlank()
}
