/*
 * Checks a candidate password against three independent rules and keeps each result separate, so a
 * caller can see which rule still fails. passwordCorrect combines them.
 */
package com.qualafen.prirelor.utilities.validation

/**
 * The password rules shown while a password is chosen: at least [MIN_LENGTH] characters, a capital letter and a
 * character that is neither a letter nor a digit.
 */
object PasswordValidation {

    const val MIN_LENGTH = 8

    class PasswordStatus(
        val length: Boolean,
        val hasCapitalLetter: Boolean,
        val hasSpecialCharacter: Boolean,
    ) {
        fun passwordCorrect(): Boolean = length && hasCapitalLetter && hasSpecialCharacter
    }

    @JvmStatic
    fun verifyPassword(password: String?): PasswordStatus {
        // Null is treated as empty, which fails all three rules instead of throwing.
        val value = password.orEmpty()
        // Whitespace never counts as special: "Abcdefg 1" has length 9 and a capital letter, but
        // the space is excluded and 1 is a digit, so it has no special character.
        return PasswordStatus(
            length = value.length >= MIN_LENGTH,
            hasCapitalLetter = value.any { it.isUpperCase() },
            hasSpecialCharacter = value.any { !it.isLetterOrDigit() && !it.isWhitespace() },
        )
    }
}
