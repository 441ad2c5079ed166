/*
 * Holds the outcome of three separate password checks, and passwordCorrect is true only when all
 * three checks pass.
 */
package com.qualafen.prirelor.utilities.validation

data class PasswordRequirements(
    val length: Boolean,
    val hasCapitalLetter: Boolean,
    val hasSpecialCharacter: Boolean
) {
    fun passwordCorrect(): Boolean {
        return length && hasCapitalLetter && hasSpecialCharacter
    }
}
