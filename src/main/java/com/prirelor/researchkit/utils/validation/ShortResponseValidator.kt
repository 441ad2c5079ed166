/*
 * Null, empty and whitespace-only text all fail; anything else passes.
 */
package com.prirelor.researchkit.utils.validation

/**
 * A short response is valid when it holds more than blanks.
 */
class ShortResponseValidator(private val text: String?) : Validator {
    override fun isValid(): Boolean = !text.isNullOrBlank()
}
